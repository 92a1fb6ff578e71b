package im.vector.app.features.call.conference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the conference call this device takes part in, so a room screen can tell it apart.
 */
@Singleton
class JitsiActiveConferenceHolder @Inject constructor()
