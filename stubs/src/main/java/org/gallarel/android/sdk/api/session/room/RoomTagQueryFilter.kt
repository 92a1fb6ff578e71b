// Stands in for the SDK's tag filter of room summary queries.
package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** Null fields don't filter. */
data class RoomTagQueryFilter(
        val isFavorite: Boolean?,
        val isLowPriority: Boolean?,
        val isServerNotice: Boolean?
) {
    fun matches(summary: RoomSummary): Boolean =
            (isFavorite == null || summary.isFavorite == isFavorite) &&
                    (isLowPriority == null || summary.isLowPriority == isLowPriority) &&
                    (isServerNotice == null || summary.tags.any { it.name == "m.server_notice" } == isServerNotice)
}
