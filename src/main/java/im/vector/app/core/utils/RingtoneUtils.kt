package im.vector.app.core.utils

import javax.inject.Inject

/**
 * The device's ringtone for incoming calls; the call service holds it.
 */
class RingtoneUtils @Inject constructor()
