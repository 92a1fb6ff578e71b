/*
 * Holds the push rule settings state, which Mavericks builds through the assisted Factory and its
 * companion. Handling any action returns Unit without touching state or events, so the state keeps
 * its initial value.
 */
package im.vector.app.features.settings.notifications

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase
import org.gallarel.android.sdk.api.session.Session

/**
 * The view model of a settings page made of push rules. The session's server keeps no push rules,
 * so there is no rule to change yet.
 */
class VectorSettingsPushRuleNotificationViewModel @AssistedInject constructor(
        @Assisted initialState: VectorSettingsPushRuleNotificationViewState,
        private val session: Session,
        private val getPushRulesOnInvalidStateUseCase: GetPushRulesOnInvalidStateUseCase,
) : VectorViewModel<VectorSettingsPushRuleNotificationViewState, VectorSettingsPushRuleNotificationViewAction, VectorSettingsPushRuleNotificationViewEvent>(
        initialState
) {

    /**
     * Dagger fills the session and the use case, and the caller passes the initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> {
        override fun create(initialState: VectorSettingsPushRuleNotificationViewState): VectorSettingsPushRuleNotificationViewModel
    }

    /**
     * Mavericks finds this companion to create the view model, and it forwards to the Hilt factory
     * for this class.
     */
    companion object : MavericksViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> by HiltMavericksViewModelFactory(
            VectorSettingsPushRuleNotificationViewModel::class.java
    )

    /**
     * Every action is ignored, with no state change and no event posted.
     */
    override fun handle(action: VectorSettingsPushRuleNotificationViewAction) = Unit
}
