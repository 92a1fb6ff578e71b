/*
 * Factory that returns a new settings-pane visibility state on each call, initially false.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val SettingsPaneState: () -> MutableState<Boolean> = { mutableStateOf<Boolean>(value = false) }
