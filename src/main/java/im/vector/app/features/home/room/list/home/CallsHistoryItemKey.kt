/*
 * Turns a lazy-list index into an item key by applying the key function to that list element.
 */
package im.vector.app.features.home.room.list.home

internal data class CallsHistoryItemKey(
        private val key: (Any?) -> Any,
        private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
