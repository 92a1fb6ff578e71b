package im.vector.app.features.settings.devices.v2.details

import javax.inject.Inject

/**
 * Decides on the "Application" section (the client's name, version and url). The app records no
 * client information for its sessions yet, so only the details controller's factory takes it.
 */
class CheckIfSectionApplicationIsVisibleUseCase @Inject constructor()
