// Stands in for the SDK's aggregation of the edits of a message: its latest content.
package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.session.events.model.Content

data class EditAggregatedSummary(
        /** The "m.new_content" of the latest edit. */
        val latestContent: Content,
        val lastEditTs: Long,
)
