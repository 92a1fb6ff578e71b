/*
 * Function value reporting whether a room summary is a direct chat.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

internal val isDirectRoom: (RoomSummary) -> Boolean = { it.isDirect }
