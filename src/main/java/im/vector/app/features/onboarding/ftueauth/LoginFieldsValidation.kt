package im.vector.app.features.onboarding.ftueauth

import javax.inject.Inject

/**
 * Checks the sign-in form's fields.
 */
class LoginFieldsValidation @Inject constructor()
