// Stands in for the SDK's read service of a room: the user's read receipt.
package org.gallarel.android.sdk.api.session.room.read

interface ReadService {
    /** Marks the room read by the user up to [eventId]. */
    suspend fun setReadReceipt(eventId: String)
}
