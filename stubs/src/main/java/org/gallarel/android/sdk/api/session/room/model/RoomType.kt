// Stands in for the SDK's room type names.
package org.gallarel.android.sdk.api.session.room.model

object RoomType {
    const val SPACE = "m.space"
}
