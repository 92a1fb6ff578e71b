/*
 * Hosts every settings page in one container, vector_settings_page. On first creation it picks the
 * opening page from the intent's payload or, failing that, its direct-access number. Afterwards
 * each page arrives through navigateTo as a fading replace. The toolbar's QR button starts hidden
 * and is shown only through setToolbarQrVisible, and pages extending VectorSettingsBaseFragment
 * hide it again on each resume. Tapping the button offers a sheet that opens the account's QR code
 * screen.
 */
package im.vector.app.features.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.ActivityVectorSettingsBinding
import im.vector.app.databinding.DialogUnitalkQrLoginSheetBinding
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.updates.UniTalkUpdatesFragment
import im.vector.app.features.usercode.UserCodeActivity

/**
 * The settings screen: opens on the settings root, or directly on the page its intent names, and
 * shows every further settings page in its own container.
 */
@AndroidEntryPoint
class VectorSettingsActivity : Hilt_VectorSettingsActivity<ActivityVectorSettingsBinding>(), SettingsNavigator {

    override fun getBinding() = ActivityVectorSettingsBinding.inflate(layoutInflater)

    /**
     * Runs on each creation. The toolbar and QR wiring are redone every time, but the first page
     * is added only while the container is empty, so a page the fragment manager restored after a
     * configuration change stays.
     */
    override fun initUiAndData() {
        setupToolbar(views.settingsToolbar)
        setToolbarQrVisible(false)
        views.settingsToolbarQrCode.setOnClickListener { showQrLoginSheet() }
        if (supportFragmentManager.findFragmentById(R.id.vector_settings_page) == null) {
            // as? turns a missing extra, or one of another type, into a null payload; a payload
            // takes precedence over the direct-access number.
            val payload = intent.getSerializableExtra(EXTRA_PAYLOAD) as? SettingsActivityPayload
            val first = when {
                payload == SettingsActivityPayload.Updates -> UniTalkUpdatesFragment::class.java.name
                payload is SettingsActivityPayload.Page -> payload.fragmentClassName
                // Without a usable payload, only EXTRA_DIRECT_ACCESS_UPDATES opens the updates
                // page; a missing extra defaults to ROOT, and any other number also falls to the
                // root page.
                intent.getIntExtra(EXTRA_DIRECT_ACCESS, EXTRA_DIRECT_ACCESS_ROOT) == EXTRA_DIRECT_ACCESS_UPDATES -> UniTalkUpdatesFragment::class.java.name
                else -> ROOT_FRAGMENT
            }
            // Instantiated by class name through the fragment factory, so this class needs no
            // compile-time reference to the root page.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, first)
            // The first page receives the whole extras bundle as its arguments, the payload or
            // direct-access number included.
            fragment.arguments = intent.extras
            // Not added to the back stack, so Back on the first page leaves the activity.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.vector_settings_page, fragment)
                    .commit()
        }
    }

    /**
     * Each page replaces the current one in the same container, fading both on entry and on pop;
     * the manager builds the fragment from fragmentClass with the given arguments.
     */
    override fun navigateTo(fragmentClass: Class<out Fragment>, arguments: Bundle?, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.vector_settings_page, fragmentClass, arguments)
        // When addToBackStack is false, Back will not return to the page being replaced.
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Shows or hides the QR code button of the toolbar.
     */
    fun setToolbarQrVisible(visible: Boolean) {
        views.settingsToolbarQrCode.isVisible = visible
    }

    /**
     * The QR sign-in sheet: confirming opens the account's QR code, for the other device to scan.
     */
    private fun showQrLoginSheet() {
        val sheet = BottomSheetDialog(this, R.style.Theme_UniTalk_BottomSheetDialog)
        val sheetViews = DialogUnitalkQrLoginSheetBinding.inflate(layoutInflater)
        sheet.setContentView(sheetViews.root)
        sheetViews.qrLoginTitle.text = "Вход по QR-коду"
        sheetViews.qrLoginSubtitle.text = "Покажите QR-код аккаунта на другом устройстве, чтобы войти в UniTalk"
        sheetViews.qrLoginCancelButton.setOnClickListener { sheet.dismiss() }
        sheetViews.qrLoginConfirmButton.setOnClickListener {
            sheet.dismiss()
            // The sheet is dismissed first, then the QR screen opens for the active session's user
            // id.
            startActivity(UserCodeActivity.newIntent(this, activeSessionHolder.getActiveSession().myUserId))
        }
        sheet.show()
    }

    /**
     * initUiAndData tells apart only ROOT and UPDATES among the direct-access values; any other
     * number opens the root page.
     */
    companion object {
        private const val EXTRA_DIRECT_ACCESS = "EXTRA_DIRECT_ACCESS"
        private const val EXTRA_PAYLOAD = "EXTRA_PAYLOAD"
        const val EXTRA_DIRECT_ACCESS_ROOT = 0
        const val EXTRA_DIRECT_ACCESS_UPDATES = 7

        /** The settings root page, named rather than linked: it is built over most other settings pages. */
        private const val ROOT_FRAGMENT = "im.vector.app.features.settings.VectorSettingsRootFragment"

        fun getIntent(context: Context, directAccess: Int): Intent =
                Intent(context, VectorSettingsActivity::class.java).putExtra(EXTRA_DIRECT_ACCESS, directAccess)

        /**
         * initUiAndData reads the payload back with getSerializableExtra, so it has to travel as a
         * Serializable extra.
         */
        fun getIntent(context: Context, payload: SettingsActivityPayload): Intent =
                Intent(context, VectorSettingsActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)
    }
}
