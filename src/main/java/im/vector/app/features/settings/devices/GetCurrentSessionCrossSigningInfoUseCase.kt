package im.vector.app.features.settings.devices

import javax.inject.Inject

/**
 * The cross-signing state of the current session as the devices page (without the new session
 * manager) would show it. That page shows no trust yet, so only its view model's factory takes it.
 */
class GetCurrentSessionCrossSigningInfoUseCase @Inject constructor()
