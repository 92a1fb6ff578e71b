package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

/** Stores the edited text into the pane's message text state. */
internal class TabletRoomChatMessageTextChanged(
    private val messageText: MutableState<String>,
) : (String) -> Unit {
    /**
     * Runs on every edit and passes the whole new text through.
     */
    override fun invoke(it: String) {
        setTabletRoomChatMessageText(messageText, it)
    }
}
