package im.vector.app.core.session.clientinfo

import javax.inject.Inject

/**
 * Publishes this client's name and version in the session's account data.
 */
class UpdateMatrixClientInfoUseCase @Inject constructor()
