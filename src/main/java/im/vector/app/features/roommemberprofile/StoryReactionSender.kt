package im.vector.app.features.roommemberprofile

import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryTransport

/** Sends an emoji reaction to a story in the background. */
internal class StoryReactionSender(
        private val fragment: RoomMemberProfileFragment
) : (StoryItem, String) -> Unit {

    override fun invoke(story: StoryItem, emoji: String) {
        // Each reaction starts its own thread, so several quick taps may be sent in any order.
        Thread {
            StoryTransport.react(fragment.session, story, emoji)
        }.start()
    }
}
