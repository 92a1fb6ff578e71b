package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline item of the turning on of encryption; so far only the constructor its
 * injector needs (it shows as a notice).
 */
class EncryptionItemFactory @Inject constructor()
