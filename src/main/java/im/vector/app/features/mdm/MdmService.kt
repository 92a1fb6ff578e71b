package im.vector.app.features.mdm

import javax.inject.Inject

/**
 * Reads the settings that a device management policy sets for the app.
 */
class MdmService @Inject constructor()
