// Stands in for the SDK's room typing service: tells the room's other members that the user types.
package org.gallarel.android.sdk.api.session.room.typing

interface TypingService {
    /** The user is typing; the room's summary lists them in its typing users until they stop. */
    fun userIsTyping()
    fun userStopsTyping()
}
