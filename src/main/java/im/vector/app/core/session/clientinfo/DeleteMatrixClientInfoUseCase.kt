package im.vector.app.core.session.clientinfo

import javax.inject.Inject

/**
 * Removes this client's name and version from the session's account data.
 */
class DeleteMatrixClientInfoUseCase @Inject constructor()
