package im.vector.app.features.home.room.typing

import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import javax.inject.Inject

/**
 * Turns the users typing in a room into a line of text.
 */
class TypingHelper @Inject constructor(private val stringProvider: StringProvider) {

    /** "A is typing…", "A and B are typing…" or "A, B and others are typing…"; empty when nobody types. */
    fun getTypingMessage(typingUsers: List<SenderInfo>): String {
        val names = typingUsers.map { it.disambiguatedDisplayName }
        return when (names.size) {
            0 -> ""
            1 -> stringProvider.getString(R.string.room_one_user_is_typing, names[0])
            2 -> stringProvider.getString(R.string.room_two_users_are_typing, names[0], names[1])
            else -> stringProvider.getString(R.string.room_many_users_are_typing, names[0], names[1])
        }
    }
}
