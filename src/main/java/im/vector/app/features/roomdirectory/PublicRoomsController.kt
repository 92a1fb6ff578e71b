package im.vector.app.features.roomdirectory

import javax.inject.Inject

/**
 * Lists the rooms of the public directory; the directory screen holds it.
 */
class PublicRoomsController @Inject constructor()
