// Stands in for the SDK's aggregation of one reaction key on an event.
package org.gallarel.android.sdk.api.session.room.model

data class ReactionAggregatedSummary(
        /** The reaction, e.g. an emoji. */
        val key: String,
        /** How many users reacted with it. */
        val count: Int,
        /** Whether the current user is one of them. */
        val addedByMe: Boolean,
        /** When it was first added. */
        val firstTimestamp: Long,
        /** The reaction events. */
        val sourceEvents: List<String>,
)
