// Stands in for the SDK's timeline settings.
package org.gallarel.android.sdk.api.session.room.timeline

data class TimelineSettings(
        val initialSize: Int,
        val buildReadReceipts: Boolean = true,
        val rootThreadEventId: String? = null,
        val useLiveSenderInfo: Boolean = false
)
