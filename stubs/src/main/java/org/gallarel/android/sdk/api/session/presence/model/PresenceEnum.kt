// Stands in for the SDK's presence states.
package org.gallarel.android.sdk.api.session.presence.model

enum class PresenceEnum(val value: String) {
    ONLINE("online"),
    OFFLINE("offline"),
    UNAVAILABLE("unavailable"),
    BUSY("busy");

    companion object {
        fun from(value: String?): PresenceEnum = values().firstOrNull { it.value == value } ?: OFFLINE
    }
}
