package im.vector.app.features.home.room.detail.timeline.render

import javax.inject.Inject

/**
 * Renders the plain-text body of a room's messages; so far only its [Factory], which the message
 * item factory's injector takes.
 */
class EventTextRenderer {

    class Factory @Inject constructor()
}
