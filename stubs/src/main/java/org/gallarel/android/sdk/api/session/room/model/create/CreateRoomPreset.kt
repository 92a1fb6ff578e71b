// Stands in for the SDK's room creation presets.
package org.gallarel.android.sdk.api.session.room.model.create

enum class CreateRoomPreset(val value: String) {
    PRESET_PRIVATE_CHAT("private_chat"),
    PRESET_PUBLIC_CHAT("public_chat"),
    PRESET_TRUSTED_PRIVATE_CHAT("trusted_private_chat")
}
