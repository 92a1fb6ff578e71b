// Stands in for the SDK's search hit.
package org.gallarel.android.sdk.api.session.search

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.MatrixItem

data class EventAndSender(val event: Event, val sender: MatrixItem.UserItem?)
