/*
 * Turns a per-item content-type function into a lookup by index; an index outside the list throws.
 */
package im.vector.app.features.home.room.list.home

internal class ItemContentTypeAt<T>(
        private val contentType: (T) -> Any,
        private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
