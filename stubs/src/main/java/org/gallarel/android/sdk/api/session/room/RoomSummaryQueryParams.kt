// Stands in for the SDK's room summary filter and its builder.
package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** Which room summaries a query returns. */
data class RoomSummaryQueryParams(
        val roomId: QueryStringValue = QueryStringValue.NoCondition,
        val displayName: QueryStringValue = QueryStringValue.NoCondition,
        val memberships: List<Membership> = Membership.all(),
        val roomTagQueryFilter: RoomTagQueryFilter? = null,
        val excludeType: List<String?>? = null,
        val includeType: List<String?>? = null
) {
    /** Whether [summary] passes every filter. */
    fun matches(summary: RoomSummary): Boolean =
            roomId.matches(summary.roomId) &&
                    displayName.matches(summary.displayName) &&
                    summary.membership in memberships &&
                    (roomTagQueryFilter?.matches(summary) ?: true) &&
                    (excludeType?.let { summary.roomType !in it } ?: true) &&
                    (includeType?.let { summary.roomType in it } ?: true)

    class Builder {
        var roomId: QueryStringValue = QueryStringValue.NoCondition
        var displayName: QueryStringValue = QueryStringValue.NoCondition
        var memberships: List<Membership> = Membership.all()
        var roomTagQueryFilter: RoomTagQueryFilter? = null
        // Null means no room type is excluded, so space rooms pass. The SDK's builder instead
        // excludes the space room type unless the caller clears it.
        var excludeType: List<String?>? = null
        var includeType: List<String?>? = null

        @JvmName("updateMemberships")
        fun setMemberships(memberships: List<Membership>) {
            this.memberships = memberships
        }

        fun build() = RoomSummaryQueryParams(roomId, displayName, memberships, roomTagQueryFilter, excludeType, includeType)
    }
}

fun roomSummaryQueryParams(init: (RoomSummaryQueryParams.Builder.() -> Unit) = {}): RoomSummaryQueryParams =
        RoomSummaryQueryParams.Builder().apply(init).build()
