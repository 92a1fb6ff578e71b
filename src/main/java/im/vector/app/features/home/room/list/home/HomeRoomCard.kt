/*
 * Draws one room row of the home list, plus the premium mark shown after a name. The card surface
 * takes tap and long press and tints itself when selected. It lays out three parts in a row: the
 * avatar with an optional presence dot, a weighted middle column for the name and last message,
 * and a right column for the time and unread pill. The avatar is a classic Android view hosted in
 * Compose, and the avatar renderer fills it on each update.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.unitalk.UniTalkPremiumBadge

/**
 * One room of the home list: avatar, name with the premium badge and the favourite mark, last
 * message, time and unread count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HomeRoomCard(
        room: HomeRoomListItemUiModel,
        isDark: Boolean,
        avatarRenderer: AvatarRenderer,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        isSelected: Boolean,
        modifier: Modifier = Modifier,
) {
    // clip comes before combinedClickable, so the press indication stays inside the rounded 18dp
    // corners. Selection tints the surface with primary at 18% alpha, and a dark theme adds 2dp of
    // tonal elevation.
    Surface(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .combinedClickable(onClick = onClick, onLongClick = onLongClick),
            color = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.18f) else MaterialTheme.colorScheme.surface,
            tonalElevation = if (isDark) 2.dp else 0.dp,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                // The factory builds the view once. update runs again whenever the card recomposes
                // with new room data and renders into that same view, so a reused card shows the
                // new room's avatar.
                AndroidView(
                        factory = RoomAvatarFactory(),
                        update = { avatarRenderer.render(room.matrixItem, it) },
                        modifier = Modifier.size(52.dp).clip(CircleShape),
                )
                // The dot shares the avatar's Box and aligns BottomEnd, so it overlaps the
                // avatar's lower end corner instead of taking its own space.
                if (room.showOnlineDot) {
                    Box(
                            modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF2ECC71))
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all the width the avatar and the right column leave, so
            // a long name ellipsizes instead of pushing the time off the card.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With fill = false, a short title takes only its own width, so the badge and
                    // star follow right after it. A long title still shrinks and ellipsizes to
                    // leave them room.
                    Text(
                            text = room.title,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f, fill = false),
                    )
                    room.premiumBadge?.let { HomeRoomPremiumBadge(it) }
                    if (room.isFavorite) {
                        Text(text = "★", color = Color(0xFFFFB300), modifier = Modifier.padding(start = 4.dp))
                    }
                }
                Text(
                        text = room.subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = room.timestamp, style = MaterialTheme.typography.labelSmall)
                // The pill shows when there is a count, or only the unread flag. With hasUnread
                // set and a count of 0, it holds a single space and becomes a small dot.
                // Highlighted rooms use the error colour instead of primary.
                if (room.unreadCount > 0 || room.hasUnread) {
                    Box(
                            modifier = Modifier
                                    .padding(top = 4.dp)
                                    .clip(CircleShape)
                                    .background(if (room.highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                                    .padding(horizontal = 7.dp, vertical = 2.dp)
                    ) {
                        Text(
                                text = if (room.unreadCount > 0) room.unreadCount.toString() else " ",
                                color = MaterialTheme.colorScheme.onPrimary,
                                style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A premium badge after a name: an emoji badge shows as it is; a GIF badge as a mark in the premium colour.
 */
@Composable
internal fun HomeRoomPremiumBadge(badge: UniTalkPremiumBadge) {
    // Only the EMOJI type shows its own value. Every other badge type shows the fixed ✦ mark in
    // one colour.
    Text(
            text = if (badge.type == UniTalkPremiumBadge.Type.EMOJI) badge.value else "✦",
            color = Color(0xFF7C4DFF),
            modifier = Modifier.padding(start = 4.dp),
    )
}
