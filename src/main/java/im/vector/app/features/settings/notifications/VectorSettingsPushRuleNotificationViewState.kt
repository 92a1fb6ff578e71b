package im.vector.app.features.settings.notifications

import com.airbnb.mvrx.MavericksState

data class VectorSettingsPushRuleNotificationViewState(
        /** The ids of the push rules being changed. */
        val rulesBeingUpdated: Set<String> = emptySet(),
) : MavericksState
