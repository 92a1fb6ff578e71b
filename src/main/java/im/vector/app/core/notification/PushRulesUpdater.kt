package im.vector.app.core.notification

import im.vector.app.features.settings.notifications.usecase.UpdatePushRulesIfNeededUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the session's push rules in line with the app's notification settings.
 */
@Singleton
class PushRulesUpdater @Inject constructor(
        private val updatePushRulesIfNeededUseCase: UpdatePushRulesIfNeededUseCase,
)
