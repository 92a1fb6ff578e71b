/*
 * Supplies the initial Compose state for the active bottom tab, starting at CHATS.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ActiveBottomTabInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf("CHATS")
}
