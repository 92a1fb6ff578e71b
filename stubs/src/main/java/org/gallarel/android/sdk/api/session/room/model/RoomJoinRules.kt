// Stands in for the SDK's join rules.
package org.gallarel.android.sdk.api.session.room.model

enum class RoomJoinRules(val value: String) {
    PUBLIC("public"),
    INVITE("invite"),
    KNOCK("knock"),
    PRIVATE("private"),
    RESTRICTED("restricted");

    companion object {
        fun from(value: String?): RoomJoinRules? = values().firstOrNull { it.value == value }
    }
}
