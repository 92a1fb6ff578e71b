// Stands in for the SDK's local thread service of a room: the room's thread roots.
package org.gallarel.android.sdk.api.session.room.threads

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

interface ThreadsLocalService {
    /** The room's thread roots, the most recently answered first, each with its root's thread details. */
    fun getAllThreadsSnapshot(): List<TimelineEvent>
}
