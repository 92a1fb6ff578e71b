/*
 * Function value returning a room summary's direct user id, possibly null.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

internal val directUserIdOf: (RoomSummary) -> String? = { it.directUserId }
