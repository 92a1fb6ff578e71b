/*
 * Shows a user's devices in a recycler. On every invalidate the view model's state goes to the
 * injected epoxy controller, whose adapter is attached when the view is created and detached when
 * it is destroyed. newInstance opens the sheet by putting the user id into the Mavericks
 * arguments.
 */
package im.vector.app.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import javax.inject.Inject

/**
 * The bottom sheet of a user's devices, with the trust in each (its argument: the user's
 * [RoomMemberProfileArgs]).
 */
@AndroidEntryPoint
class DeviceListBottomSheet : Hilt_DeviceListBottomSheet<FragmentGenericRecyclerBinding>() {

    @Inject lateinit var epoxyController: DeviceTrustInfoEpoxyController

    /**
     * Scoped to this sheet; its initial state is read from the arguments that newInstance sets.
     */
    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is destroyed, so the recycler no longer holds the
        // controller's adapter, which lives as long as the sheet.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state change rebuilds the rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    companion object {
        fun newInstance(userId: String) = DeviceListBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, RoomMemberProfileArgs(userId)) }
        }
    }
}
