/*
 * Shows a message's versions in a bottom sheet whose whole view is a RecyclerView fed by an
 * injected epoxy controller. The view model gets its room and event ids from the fragment
 * arguments that newInstance packs as timeline args. Each state change reaches invalidate, which
 * hands the whole state to the controller to rebuild its rows.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import im.vector.app.core.di.Injector
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.features.home.room.detail.arguments.TimelineArgs

/**
 * The versions of a message, listed by [ViewEditHistoryEpoxyController] from [ViewEditHistoryViewModel].
 */
class ViewEditHistoryBottomSheet : BottomSheetDialogFragment(), MavericksView {

    private val viewModel: ViewEditHistoryViewModel by fragmentViewModel()
    /**
     * Created on first use and kept for the fragment's life, so the same controller serves every
     * view the fragment creates.
     */
    private val controller by lazy { Injector.get(requireContext()).viewEditHistoryEpoxyController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
            }

    /**
     * Detaching the adapter lets the controller, which outlives the view, drop the destroyed
     * RecyclerView.
     */
    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    companion object {
        /**
         * The view state's TimelineArgs constructor reads this bundle back, turning a null eventId
         * into its non-null field.
         */
        fun newInstance(roomId: String, eventId: String) =
                ViewEditHistoryBottomSheet().apply { arguments = TimelineArgs(roomId = roomId, eventId = eventId).toMvRxBundle() }
    }
}
