// Stands in for the SDK's room directory visibility.
package org.gallarel.android.sdk.api.session.room.model

enum class RoomDirectoryVisibility {
    PRIVATE,
    PUBLIC
}
