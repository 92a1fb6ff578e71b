package im.vector.app.features.home

import javax.inject.Inject

/**
 * Asks for the permission to post notifications where the system needs it.
 */
class NotificationPermissionManager @Inject constructor()
