@file:JvmName("HomeRoomListFragmentKt")
@file:JvmMultifileClass

package im.vector.app.features.home.room.list.home

import androidx.paging.PagedList
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

private const val MAX_DIRECT_PRESENCE_REFRESH_PER_PASS = 24

internal const val DIRECT_PRESENCE_REFRESH_MIN_INTERVAL_MS = 30_000L

/** How long after the last activity a user is still shown as seen "just now". */
internal const val LAST_SEEN_JUST_NOW_THRESHOLD_MS = 120_000L

/**
 * Unloaded placeholders in the paged list read as null and are dropped, so the result can be
 * shorter than size and indexes may not match.
 */
internal fun PagedList<RoomSummary>.toNonNullList(): List<RoomSummary> =
        (0 until size).mapNotNull { getOrNull(it) }
