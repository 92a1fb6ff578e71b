package im.vector.app.features.home.room.list.home.release

import javax.inject.Inject

/**
 * The release notes screen's carousel controller; only the screen's injector names it.
 */
class ReleaseNotesCarouselController @Inject constructor()
