/*
 * Maps a list index to the key that the given key function assigns to the story there.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.stories.StoryItem

class StoryArchiveItemsKeyLambda(
    private val key: (StoryItem) -> Any,
    private val items: List<StoryItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
