package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline items of device verifications; so far only the constructor its injector
 * needs.
 */
class VerificationItemFactory @Inject constructor()
