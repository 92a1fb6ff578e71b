// Stands in for the SDK's aggregation of a live location share: its beacon info and the last
// location its beacons sent.
package org.gallarel.android.sdk.api.session.room.model

data class LiveLocationShareAggregatedSummary(
        val userId: String,
        /** Whether the share still runs: not stopped and not past its timeout. */
        val isActive: Boolean,
        /** When the share ends, epoch millis. */
        val endOfLiveTimestampMillis: Long,
        /** The geo URI of the last location sent, null before the first. */
        val lastGeoUri: String?,
        /** When the last location was sent, epoch millis. */
        val lastLocationTimestampMillis: Long? = null,
)
