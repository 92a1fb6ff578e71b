/*
 * Turns a no-argument refresh into a story-click callback, ignoring which story was clicked.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.stories.StoryItem

private class RefreshOnStoryClick(private val refreshStories: () -> Unit) : (StoryItem) -> Unit {
    override fun invoke(story: StoryItem) { refreshStories() }
}
