// Stands in for the SDK's live event stream.
package org.gallarel.android.sdk.api.session.events

import org.gallarel.android.sdk.api.session.LiveEventListener

interface EventStreamService {
    fun addEventStreamListener(streamListener: LiveEventListener)
    fun removeEventStreamListener(streamListener: LiveEventListener)
}
