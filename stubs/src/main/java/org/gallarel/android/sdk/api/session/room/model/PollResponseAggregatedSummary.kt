// Stands in for the SDK's aggregation of the answers to a poll.
package org.gallarel.android.sdk.api.session.room.model

data class PollResponseAggregatedSummary(
        /** The latest answer of each user who voted: user id to answer id. */
        val votes: Map<String, String>,
        /** The current user's answer, if any. */
        val myVote: String?,
        /** When the poll was ended, null while it is open. */
        val closedTime: Long?,
)
