package im.vector.app.features.login

import javax.inject.Inject

/**
 * Keeps the password the user just typed for a short while, for operations that ask for it again.
 */
class ReAuthHelper @Inject constructor()
