package im.vector.app.features.settings.notifications.usecase

import javax.inject.Inject

/**
 * Brings the session's push rules in line with the notification settings when they differ.
 */
class UpdatePushRulesIfNeededUseCase @Inject constructor()
