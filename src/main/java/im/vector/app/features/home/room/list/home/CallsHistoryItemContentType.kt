/*
 * Maps a lazy-list index to a content type by applying the given classifier to the item at that
 * index.
 */
package im.vector.app.features.home.room.list.home

internal data class CallsHistoryItemContentType(
        private val contentType: (Any?) -> Any?,
        private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
