package im.vector.app.core.platform

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import im.vector.app.core.debug.DebugReceiver
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.Injector
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.mdm.MdmService
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinLocker
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.rageshake.RageShake
import im.vector.app.features.session.SessionListener
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Base of the app's activities: sets the [ViewBinding] of [getBinding] as content ([views]),
 * then calls [initUiAndData].
 */
abstract class VectorBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    // Set by VectorBaseActivity_MembersInjector through each subclass's injector.
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var sessionListener: SessionListener
    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var pinLocker: PinLocker
    @Inject lateinit var rageShake: RageShake
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var fontScalePreferences: FontScalePreferences
    @Inject lateinit var vectorLocale: VectorLocaleProvider
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var mdmService: MdmService
    @Inject lateinit var debugReceiver: DebugReceiver

    lateinit var views: VB

    /**
     * The toolbar given to [setupToolbar], if any.
     */
    var toolbar: Toolbar? = null
        private set

    private var waitingView: Dialog? = null

    abstract fun getBinding(): VB

    /**
     * The view that snackbars attach to.
     */
    open fun getRootView(): View = views.root

    /**
     * Sets up the screen once its content view is in place.
     */
    open fun initUiAndData() = Unit

    /** Shows the activity in the language the user picked. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Injector.get(newBase).vectorConfiguration().getLocalisedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = getBinding()
        setContentView(views.root)
        supportFragmentManager.addOnBackStackChangedListener(::hideViewsUnderScreen)
        hideViewsUnderScreen()
        initUiAndData()
    }

    /**
     * A screen shown over the content ([Navigator]) hides the activity's own views, so they are neither
     * drawn nor touched under it, until back returns to them.
     */
    private fun hideViewsUnderScreen() {
        views.root.isVisible = supportFragmentManager.findFragmentById(android.R.id.content) == null
    }

    override fun onResume() {
        super.onResume()
        // Activities built without the component (the bug report screen) have no detector.
        if (::rageShake.isInitialized) rageShake.start(this)
    }

    override fun onPause() {
        if (::rageShake.isInitialized) rageShake.stop()
        super.onPause()
    }

    override fun onDestroy() {
        hideWaitingView()
        super.onDestroy()
    }

    /**
     * Makes [toolbar] the action bar; the returned [ToolbarConfig] sets its title and back button.
     */
    fun setupToolbar(toolbar: Toolbar): ToolbarConfig {
        this.toolbar = toolbar
        setSupportActionBar(toolbar)
        return ToolbarConfig(this, toolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun showWaitingView(text: String? = null) {
        hideWaitingView()
        waitingView = AlertDialog.Builder(this)
                .setView(ProgressBar(this))
                .setMessage(text)
                .setCancelable(false)
                .show()
    }

    fun hideWaitingView() {
        waitingView?.dismiss()
        waitingView = null
    }

    fun showErrorInSnackbar(throwable: Throwable) {
        Snackbar.make(getRootView(), throwable.localizedMessage ?: throwable.javaClass.simpleName, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Runs [onClicked] on a click, ignoring clicks that follow the last one within 300 ms.
     */
    protected fun View.debouncedClicks(onClicked: () -> Unit) = setDebouncedClickListener(this, onClicked)
}
