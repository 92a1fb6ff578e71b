package im.vector.app.features.attachments

import javax.inject.Inject

/**
 * Reads the files that another app shares into a room.
 */
class ShareIntentHandler @Inject constructor()
