package im.vector.app.features.mdm

import javax.inject.Inject

/**
 * The device-management configuration that activities and push helpers hold; nothing reads it yet.
 */
class MdmService @Inject constructor()
