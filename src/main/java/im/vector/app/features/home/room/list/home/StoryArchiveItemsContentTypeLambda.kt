/*
 * Maps a lazy-list index to the content type that the given function assigns to the story at that
 * position.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.stories.StoryItem

class StoryArchiveItemsContentTypeLambda(
    private val contentType: (StoryItem) -> Any,
    private val items: List<StoryItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
