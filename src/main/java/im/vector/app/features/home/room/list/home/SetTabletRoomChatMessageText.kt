package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

/**
 * Stores [text], the composer's new text, into the tablet chat pane's [messageText].
 */
internal fun setTabletRoomChatMessageText(messageText: MutableState<String>, text: String) {
    messageText.value = text
}
