/*
 * Holds the display-ready data for one row of the home room list, with title, subtitle and
 * timestamp already rendered as text, plus unread, favourite, online-dot, premium badge, channel
 * and invite flags.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.unitalk.UniTalkPremiumBadge
import org.gallarel.android.sdk.api.util.MatrixItem

data class HomeRoomListItemUiModel(
        val roomId: String,
        val matrixItem: MatrixItem,
        val title: String,
        val subtitle: String,
        val timestamp: String,
        val unreadCount: Int,
        val highlighted: Boolean,
        val hasUnread: Boolean,
        val isFavorite: Boolean,
        val showOnlineDot: Boolean,
        val premiumBadge: UniTalkPremiumBadge?,
        val isChannel: Boolean = false,
        val isInvite: Boolean = false
)
