package im.vector.app.features.home.room.typing

import javax.inject.Inject

/**
 * Turns the users typing in a room into a line of text.
 */
class TypingHelper @Inject constructor()
