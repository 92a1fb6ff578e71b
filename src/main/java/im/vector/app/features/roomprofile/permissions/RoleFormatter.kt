package im.vector.app.features.roomprofile.permissions

import javax.inject.Inject

/**
 * Formatter of room roles; so far only the constructor its injectors need.
 */
class RoleFormatter @Inject constructor()
