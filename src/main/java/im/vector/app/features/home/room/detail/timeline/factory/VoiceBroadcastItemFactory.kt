package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline items of voice broadcasts; so far only the constructor the message item
 * factory's injector needs.
 */
class VoiceBroadcastItemFactory @Inject constructor()
