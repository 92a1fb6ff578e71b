package im.vector.app.features.onboarding.ftueauth

import javax.inject.Inject

/**
 * Turns a sign-in failure into the field it concerns and its message.
 */
class LoginErrorParser @Inject constructor()
