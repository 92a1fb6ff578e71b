package im.vector.app.features.home.room.detail.timeline.helper

import javax.inject.Inject

/**
 * Tracks the playback of the timeline's voice messages, so one plays at a time.
 */
class AudioMessagePlaybackTracker @Inject constructor()
