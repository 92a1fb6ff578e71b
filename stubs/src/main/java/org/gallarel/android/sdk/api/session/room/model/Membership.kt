// Stands in for the SDK's room membership values.
package org.gallarel.android.sdk.api.session.room.model

enum class Membership(val value: String) {
    NONE("none"),
    INVITE("invite"),
    JOIN("join"),
    KNOCK("knock"),
    LEAVE("leave"),
    BAN("ban");

    fun isActive(): Boolean = this == INVITE || this == JOIN

    fun isLeft(): Boolean = this == LEAVE || this == BAN

    companion object {
        fun activeMemberships(): List<Membership> = listOf(INVITE, JOIN)
        fun all(): List<Membership> = values().toList()
    }
}
