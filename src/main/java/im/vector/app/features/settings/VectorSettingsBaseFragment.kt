package im.vector.app.features.settings

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import im.vector.app.core.di.AppComponent
import im.vector.app.core.di.Injector
import im.vector.app.core.error.ErrorFormatter
import org.gallarel.android.sdk.api.session.Session

/**
 * Base of the settings pages that are lists of preferences: takes the session and the error
 * formatter from the app's graph when attached, lets the page inject its own fields, names the
 * page in the settings toolbar and shows a loading overlay while a change runs.
 */
abstract class VectorSettingsBaseFragment : PreferenceFragmentCompat() {

    lateinit var session: Session
    lateinit var errorFormatter: ErrorFormatter

    private var loadingDialog: Dialog? = null

    /**
     * The page's title in the settings toolbar.
     */
    abstract val titleText: String

    /**
     * Fills the page's injected fields through its injector in [component].
     */
    protected abstract fun injectWith(component: AppComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = Injector.get(context)
        session = component.session()
        errorFormatter = component.errorFormatter()
        injectWith(component)
    }

    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.let {
            it.supportActionBar?.title = titleText
            it.setToolbarQrVisible(false)
        }
    }

    override fun onDestroyView() {
        hideLoadingView()
        super.onDestroyView()
    }

    fun displayLoadingView() {
        hideLoadingView()
        loadingDialog = AlertDialog.Builder(requireContext())
                .setView(ProgressBar(requireContext()))
                .setCancelable(false)
                .show()
    }

    fun hideLoadingView() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
