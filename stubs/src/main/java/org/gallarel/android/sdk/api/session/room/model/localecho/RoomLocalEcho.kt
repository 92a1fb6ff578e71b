// Stands in for the SDK's local room id helper.
package org.gallarel.android.sdk.api.session.room.model.localecho

object RoomLocalEcho {
    const val PREFIX = "!local."

    fun isLocalEchoId(roomId: String): Boolean = roomId.startsWith(PREFIX)
}
