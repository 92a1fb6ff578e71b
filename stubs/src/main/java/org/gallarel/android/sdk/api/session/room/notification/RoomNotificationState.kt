// Stands in for the SDK's per-room notification setting.
package org.gallarel.android.sdk.api.session.room.notification

enum class RoomNotificationState {
    ALL_MESSAGES_NOISY,
    ALL_MESSAGES,
    MENTIONS_ONLY,
    MUTE
}
