/*
 * Gathers the colors of the conversation screen into one immutable value, with pressed variants
 * for the top bar and both bubble directions. Being private at top level, it is visible only
 * inside this file.
 */
package im.vector.app.features.home.room.detail.compose

import androidx.compose.ui.graphics.Color

/**
 * Every field is required and has no default, so a palette must supply all twenty-two colors, and
 * data-class equality compares every one.
 */
private data class UniTalkConversationPalette(
    val topBarSurface: Color,
    val topBarSurfacePressed: Color,
    val topBarBorder: Color,
    val neutralActionSurface: Color,
    val neutralActionBorder: Color,
    val accentActionSurface: Color,
    val accentActionBorder: Color,
    val replySurface: Color,
    val dateSeparatorSurface: Color,
    val incomingBubble: Color,
    val incomingBubblePressed: Color,
    val outgoingBubble: Color,
    val outgoingBubblePressed: Color,
    val bubbleBorder: Color,
    val inputSurface: Color,
    val inputBorder: Color,
    val inputTextHint: Color,
    val micButtonSurface: Color,
    val circleButtonSurface: Color,
    val sendButtonSurface: Color,
    val voiceButtonBorder: Color,
    val callCardSurface: Color,
)
