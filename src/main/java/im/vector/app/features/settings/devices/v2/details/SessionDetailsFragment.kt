/*
 * Shows one session's details in a recycler list. On each state change, the view model's
 * DeviceInfo goes to SessionDetailsController, which builds the rows. A long press sends a copy
 * action to the view model, and its ContentCopiedToClipboard event shows a short toast.
 */
package im.vector.app.features.settings.devices.v2.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import javax.inject.Inject

/**
 * Shows what the server knows about one session of the user; a long press copies a value.
 */
@AndroidEntryPoint
class SessionDetailsFragment : Hilt_SessionDetailsFragment<FragmentGenericRecyclerBinding>(), SessionDetailsController.Callback {

    @Inject lateinit var sessionDetailsController: SessionDetailsController

    private val viewModel: SessionDetailsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set per view, because the fragment and its injected controller outlive each view.
        sessionDetailsController.callback = this
        views.genericRecyclerView.adapter = sessionDetailsController.adapter
        viewModel.observeViewEvents { event ->
            when (event) {
                SessionDetailsViewEvent.ContentCopiedToClipboard ->
                    Toast.makeText(requireContext(), R.string.settings_devices_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // Both are cleared before the view goes, so the controller keeps no hold on it.
        sessionDetailsController.callback = null
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The long-pressed value goes to the view model unchanged.
     */
    override fun onItemLongClicked(content: String) = viewModel.handle(SessionDetailsAction.CopyToClipboard(content))

    /**
     * When deviceInfo gives null, the controller builds no rows.
     */
    override fun invalidate() = withState(viewModel) { state ->
        sessionDetailsController.setData(state.deviceInfo())
    }
}
