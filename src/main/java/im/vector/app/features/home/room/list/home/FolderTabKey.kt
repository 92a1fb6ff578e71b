/*
 * Keys each tab index by that tab's id, or by the index as text when the index is out of range.
 */
package im.vector.app.features.home.room.list.home

internal class FolderTabKey(
        private val folderTabs: List<HomeFolderTab>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return folderTabs.getOrNull(index)?.id ?: index.toString()
    }
}
