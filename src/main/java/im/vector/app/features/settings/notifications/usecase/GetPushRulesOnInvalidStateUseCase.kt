package im.vector.app.features.settings.notifications.usecase

import javax.inject.Inject

/**
 * Finds the account's push rules whose actions disagree with each other. The session's server keeps
 * no push rules, so only the push rule view model's factory takes it.
 */
class GetPushRulesOnInvalidStateUseCase @Inject constructor()
