/*
 * Turns an item-based key function into an index-based lookup over items.
 */
package im.vector.app.features.home.stories

private class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
