/*
 * Factory that returns a new collapsed flag for the stories row, starting false.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val StoriesCollapsedState: () -> MutableState<Boolean> = { mutableStateOf(false) }
