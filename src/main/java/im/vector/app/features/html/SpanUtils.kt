package im.vector.app.features.html

import javax.inject.Inject

/**
 * Tells how a message's rendered text may be bound; so far only the constructor the message item
 * factory's injector needs.
 */
class SpanUtils @Inject constructor()
