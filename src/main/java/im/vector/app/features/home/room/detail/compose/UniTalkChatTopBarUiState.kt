/*
 * Holds the immutable state of a chat top bar: its title, an optional subtitle, avatar and premium
 * badge, plus flags for whether the bar is clickable and which actions it shows.
 */
package im.vector.app.features.home.room.detail.compose

import im.vector.app.features.unitalk.UniTalkPremiumBadge
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Every field has a default, so a no-argument instance has an empty title, no subtitle, avatar or
 * badge, is not clickable, and has all five action flags on.
 */
data class UniTalkChatTopBarUiState(
    val title: String = "",
    val subtitle: String? = null,
    val avatarItem: MatrixItem? = null,
    val isClickable: Boolean = false,
    val showBackAction: Boolean = true,
    val showSearchAction: Boolean = true,
    val showVoiceAction: Boolean = true,
    val showVideoAction: Boolean = true,
    val showMoreAction: Boolean = true,
    val premiumBadge: UniTalkPremiumBadge? = null,
)
