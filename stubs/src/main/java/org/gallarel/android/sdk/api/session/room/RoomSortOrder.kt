// Stands in for the SDK's room list sort orders.
package org.gallarel.android.sdk.api.session.room

enum class RoomSortOrder {
    NAME,
    ACTIVITY,
    PRIORITY_AND_ACTIVITY,
    NONE
}
