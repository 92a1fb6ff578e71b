package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline items of group calls; so far only the constructor its injector needs.
 */
class ElementCallItemFactory @Inject constructor()
