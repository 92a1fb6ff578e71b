package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline items of messages that can't be decrypted; so far only the constructor its
 * injector needs (the homeserver stand-in sends no encrypted events).
 */
class EncryptedItemFactory @Inject constructor()
