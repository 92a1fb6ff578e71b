package im.vector.app.features.home.room.detail.timeline.render

import javax.inject.Inject

/**
 * Makes the quoted body of the event a reply answers; so far only the constructor the message
 * item factory's injector needs.
 */
class ProcessBodyOfReplyToEventUseCase @Inject constructor()
