// Stands in for the SDK's summary of what relates to an event: reactions, edits, poll answers and
// live location updates, aggregated by the stand-in's timeline.
package org.gallarel.android.sdk.api.session.room.model

data class EventAnnotationsSummary(
        val reactionsSummary: List<ReactionAggregatedSummary> = emptyList(),
        val pollResponseSummary: PollResponseAggregatedSummary? = null,
        val liveLocationShareAggregatedSummary: LiveLocationShareAggregatedSummary? = null,
        val editSummary: EditAggregatedSummary? = null,
)
