// Stands in for the SDK's per-room read service: the user's read marker in the room.
package org.gallarel.android.sdk.api.session.room.read

interface ReadService {
    /** Moves the user's read marker to the room's latest event. */
    suspend fun markAsRead()
}
