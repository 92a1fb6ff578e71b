package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: inflates the [ViewBinding] of [getBinding] as [views] and
 * renders Mavericks view models through [invalidate].
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MavericksView {

    private var _binding: VB? = null

    /**
     * The sheet's views, valid between onCreateView and onDestroyView.
     */
    val views: VB get() = _binding!!

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit

    fun showFailure(throwable: Throwable) {
        if (!isAdded) return
        AlertDialog.Builder(requireContext())
                .setMessage(throwable.localizedMessage ?: throwable.javaClass.simpleName)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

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
