/*
 * Orders room summaries alphabetically by lowercased display name.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

internal class RoomSummaryNameComparator : Comparator<RoomSummary> {
    override fun compare(o1: RoomSummary, o2: RoomSummary): Int {
        return compareValues(sortName(o1), sortName(o2))
    }

    private fun sortName(summary: RoomSummary): String {
        // A blank display name, such as "  ", falls back to the lowercased room id.
        return summary.displayName.lowercase().ifBlank { summary.roomId.lowercase() }
    }
}
