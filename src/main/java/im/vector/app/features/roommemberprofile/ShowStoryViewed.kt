package im.vector.app.features.roommemberprofile

import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryTransport
import im.vector.app.features.home.stories.UserStoryGroup

/** Reports a viewed story in the background, only for stories that are not the user's own. */
internal class ShowStoryViewed(
        private val group: UserStoryGroup,
        private val fragment: RoomMemberProfileFragment
) : (StoryItem) -> Unit {

    override fun invoke(story: StoryItem) {
        if (!group.isMine) {
            Thread {
                // runCatching swallows any failure so an error cannot crash this background
                // thread. A failed report is simply lost.
                runCatching {
                    StoryTransport.notifyViewed(fragment.session, story)
                }
            }.start()
        }
    }
}
