/*
 * Shows the user's sessions in one recycler list that DevicesController builds from the view
 * model's state. On each state change the whole state goes to the controller, and a tap on a
 * session asks the view model to fold or unfold it.
 */
package im.vector.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentGenericRecyclerBinding
import javax.inject.Inject

/**
 * The devices page when the new session manager is off: the user's sessions in one list.
 */
@AndroidEntryPoint
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<FragmentGenericRecyclerBinding>(), DevicesController.Callback {

    @Inject lateinit var devicesController: DevicesController

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback and adapter are set per view, because the fragment and its controller
        // outlive each view.
        devicesController.callback = this
        views.genericRecyclerView.adapter = devicesController.adapter
    }

    override fun onDestroyView() {
        // The callback and adapter are cleared before the view goes, so the controller keeps no
        // hold on a destroyed view or on its callback.
        devicesController.callback = null
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDeviceClicked(deviceId: String) = viewModel.handle(DevicesAction.ToggleDevice(deviceId))

    /**
     * Mavericks calls this on each state change, and the controller rebuilds all its rows from the
     * full state.
     */
    override fun invalidate() = withState(viewModel) { devicesController.setData(it) }
}
