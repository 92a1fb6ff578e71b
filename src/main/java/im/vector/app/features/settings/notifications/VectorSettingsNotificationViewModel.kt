/*
 * Handles the notification settings screen's actions. Each action runs the matching enable or
 * disable use case in viewModelScope and then posts an event naming the new state. The state is a
 * placeholder that is never changed here, so results travel only as one-shot view events. The
 * Factory and the companion let Mavericks build this view model through Hilt, with the initial
 * state supplied at runtime.
 */
package im.vector.app.features.settings.notifications

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorDummyViewState
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.pushers.RegisterUnifiedPushUseCase
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase
import im.vector.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase
import im.vector.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase
import kotlinx.coroutines.launch

/**
 * The notification settings' view model: turns this session's notifications on and off.
 */
class VectorSettingsNotificationViewModel @AssistedInject constructor(
        @Assisted initialState: VectorDummyViewState,
        private val pushersManager: PushersManager,
        private val vectorPreferences: VectorPreferences,
        private val enableNotificationsForCurrentSessionUseCase: EnableNotificationsForCurrentSessionUseCase,
        private val disableNotificationsForCurrentSessionUseCase: DisableNotificationsForCurrentSessionUseCase,
        private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
        private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
        private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
        private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
) : VectorViewModel<VectorDummyViewState, VectorSettingsNotificationViewAction, VectorSettingsNotificationViewEvent>(initialState) {

    /**
     * Assisted factory: Dagger supplies the other constructor arguments, and the caller supplies
     * the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsNotificationViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): VectorSettingsNotificationViewModel
    }

    /**
     * Mavericks looks up this companion to create the view model, and it delegates to the
     * Hilt-backed factory for this class.
     */
    companion object : MavericksViewModelFactory<VectorSettingsNotificationViewModel, VectorDummyViewState> by HiltMavericksViewModelFactory(
            VectorSettingsNotificationViewModel::class.java
    )

    override fun handle(action: VectorSettingsNotificationViewAction) {
        when (action) {
            // The event is posted only after execute returns, so the switch shows a finished
            // change. If execute throws, no event is posted. Each action starts its own coroutine,
            // so two quick taps run both use cases and post both events in completion order.
            VectorSettingsNotificationViewAction.EnableNotificationsForDevice -> viewModelScope.launch {
                enableNotificationsForCurrentSessionUseCase.execute()
                _viewEvents.post(VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled)
            }
            // Same order as enabling: the preference write and the account data update come first,
            // then the disabled event.
            VectorSettingsNotificationViewAction.DisableNotificationsForDevice -> viewModelScope.launch {
                disableNotificationsForCurrentSessionUseCase.execute()
                _viewEvents.post(VectorSettingsNotificationViewEvent.NotificationsForDeviceDisabled)
            }
        }
    }
}
