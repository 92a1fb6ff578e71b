/*
 * Forwards a mention-button tap to the fragment's onMentionClicked as a plain callback.
 */
package im.vector.app.features.roommemberprofile

/**
 * "Mention" button tap.
 */
internal class MentionClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onMentionClicked()
    }
}
