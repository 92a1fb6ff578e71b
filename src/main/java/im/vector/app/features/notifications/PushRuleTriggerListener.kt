package im.vector.app.features.notifications

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the push rules that the session's events trigger.
 */
@Singleton
class PushRuleTriggerListener @Inject constructor()
