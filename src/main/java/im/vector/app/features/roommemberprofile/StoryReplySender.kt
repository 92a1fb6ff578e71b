package im.vector.app.features.roommemberprofile

import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryTransport

/** Sends a text reply to a story in the background. */
internal class StoryReplySender(
        private val fragment: RoomMemberProfileFragment
) : (StoryItem, String) -> Unit {

    override fun invoke(story: StoryItem, text: String) {
        // Each reply gets its own thread, and text is sent as given, including an empty string.
        Thread {
            StoryTransport.reply(fragment.session, story, text)
        }.start()
    }
}
