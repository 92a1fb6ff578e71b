// Stands in for the SDK's user account data event.
package org.gallarel.android.sdk.api.session.accountdata

import org.gallarel.android.sdk.api.session.events.model.Content

data class UserAccountDataEvent(
        val type: String,
        val content: Content
)
