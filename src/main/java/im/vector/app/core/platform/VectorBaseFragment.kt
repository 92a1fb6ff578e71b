package im.vector.app.core.platform

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import im.vector.app.core.di.Injector
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.navigation.Navigator

/**
 * Base of the app's screens: inflates the [ViewBinding] of [getBinding] as [views], shows
 * loading and failures, and renders Mavericks view models through [invalidate].
 */
abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {

    private var _binding: VB? = null

    /**
     * The screen's views, valid between onCreateView and onDestroyView.
     */
    val views: VB get() = _binding!!

    private var progress: Dialog? = null

    /**
     * The name analytics knows this screen by; screens set it in onCreate.
     */
    var analyticsScreenName: MobileScreen.ScreenName? = null

    /**
     * Turns failures into text; taken from the app's graph when the fragment is attached.
     */
    lateinit var errorFormatter: ErrorFormatter

    /**
     * Opens the app's screens; taken from the app's graph when the fragment is attached.
     */
    lateinit var navigator: Navigator

    /**
     * The host activity, when it is one of the app's activities.
     */
    val vectorBaseActivity: VectorBaseActivity<*> get() = requireActivity() as VectorBaseActivity<*>

    /**
     * The toolbar the host activity set up, if any.
     */
    protected val toolbar: Toolbar? get() = (activity as? VectorBaseActivity<*>)?.toolbar

    /**
     * The view models that the host activity keeps for all its screens.
     */
    protected val activityViewModelProvider: ViewModelProvider get() = ViewModelProvider(requireActivity())

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        errorFormatter = Injector.get(context).errorFormatter()
        navigator = Injector.get(context).navigator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Renders the view models' state; screens that show state override it.
     */
    override fun invalidate() = Unit

    fun showLoading(message: CharSequence?) {
        dismissLoadingDialog()
        progress = AlertDialog.Builder(requireContext())
                .setView(ProgressBar(requireContext()))
                .setMessage(message)
                .setCancelable(false)
                .show()
    }

    fun showLoadingDialog(message: CharSequence? = null) = showLoading(message)

    fun dismissLoadingDialog() {
        progress?.dismiss()
        progress = null
    }

    fun showFailure(throwable: Throwable) {
        dismissLoadingDialog()
        if (!isAdded) return
        AlertDialog.Builder(requireContext())
                .setMessage(errorFormatter.toHumanReadable(throwable))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    fun showErrorInSnackbar(throwable: Throwable) = vectorBaseActivity.showErrorInSnackbar(throwable)

    /**
     * Collects the view model's one-time events while the view is started.
     */
    protected fun <T : VectorViewEvents> VectorViewModel<*, *, T>.observeViewEvents(observer: (T) -> Unit) =
            collectWhileViewStarted(viewEvents, observer)

    /**
     * Runs [onClicked] on a click, ignoring clicks that follow the last one within 300 ms.
     */
    protected fun View.debouncedClicks(onClicked: () -> Unit) = setDebouncedClickListener(this, onClicked)
}
