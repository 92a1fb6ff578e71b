package im.vector.app.features.roomprofile.settings

import javax.inject.Inject

/**
 * Controller of a room's settings screen; so far only the constructor its injectors need.
 */
class RoomSettingsController @Inject constructor()
