/*
 * Shows one switch for this device's notifications and keeps it in step with the view model. The
 * switch starts from the stored preference. Each toggle becomes an enable or disable action, and
 * the view model's reply event sets the switch to the outcome. On resume, it sets the hosting
 * settings activity's toolbar title and hides that activity's QR button.
 */
package im.vector.app.features.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import im.vector.app.core.pushers.FcmHelper
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.core.services.GuardServiceStarter
import im.vector.app.databinding.FragmentSettingsNotificationsBinding
import im.vector.app.features.VectorFeatures
import im.vector.app.features.home.NotificationPermissionManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.VectorSettingsActivity
import javax.inject.Inject

/**
 * The notification settings: whether this session shows notifications. The user's other
 * sessions see the choice through the account data.
 */
@AndroidEntryPoint
class VectorSettingsNotificationFragment : Hilt_VectorSettingsNotificationFragment<FragmentSettingsNotificationsBinding>() {

    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var fcmHelper: FcmHelper
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var guardServiceStarter: GuardServiceStarter
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase

    private val viewModel: VectorSettingsNotificationViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsNotificationsBinding =
            FragmentSettingsNotificationsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial value is set before the listener is attached, so this assignment sends no
        // action.
        views.enableNotificationsForDeviceSwitch.isChecked = vectorPreferences.areNotificationEnabledForDevice()
        // Each user toggle only sends an action. The preference itself is written by the view
        // model's use cases, not here.
        views.enableNotificationsForDeviceSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handle(
                    if (isChecked) VectorSettingsNotificationViewAction.EnableNotificationsForDevice
                    else VectorSettingsNotificationViewAction.DisableNotificationsForDevice
            )
        }
        viewModel.observeViewEvents {
            // Any event other than NotificationsForDeviceEnabled unchecks the switch. If the value
            // already matches, setChecked notifies no listener, so no action is sent again.
            views.enableNotificationsForDeviceSwitch.isChecked = it == VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.let {
            it.supportActionBar?.title = "Уведомления и звуки"
            it.setToolbarQrVisible(false)
        }
    }
}
