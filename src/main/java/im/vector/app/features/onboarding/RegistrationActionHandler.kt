package im.vector.app.features.onboarding

import javax.inject.Inject

/**
 * Runs the steps of creating an account.
 */
class RegistrationActionHandler @Inject constructor()
