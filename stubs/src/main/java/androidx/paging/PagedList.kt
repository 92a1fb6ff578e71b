// Stands in for androidx.paging's PagedList (paging-runtime is not served): a list loaded in pages.
// Here every item is loaded, so no index reads as an unloaded placeholder.
package androidx.paging

/** A read-only list of [items]. */
class PagedList<T : Any>(private val items: List<T>) : AbstractList<T>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
}
