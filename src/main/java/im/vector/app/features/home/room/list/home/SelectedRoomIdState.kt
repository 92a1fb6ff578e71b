/*
 * Factory that creates a fresh selected-room state on each call, starting with no room.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val SelectedRoomIdState: () -> MutableState<String?> = { mutableStateOf(null) }
