// Stands in for the SDK's room account data event.
package org.gallarel.android.sdk.api.session.accountdata

import org.gallarel.android.sdk.api.session.events.model.Content

data class RoomAccountDataEvent(
        val roomId: String,
        val type: String,
        val content: Content
)
