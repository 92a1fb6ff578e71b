package im.vector.app.features.home.room.detail.timeline.helper

import javax.inject.Inject

/**
 * Shows the upload of a media message's local echo on its item; the media items and their factory
 * carry it, and the session sends media once uploaded, so no echo is tracked yet.
 */
class ContentUploadStateTrackerBinder @Inject constructor()
