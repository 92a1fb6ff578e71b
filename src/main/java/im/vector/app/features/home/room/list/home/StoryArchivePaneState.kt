/*
 * Factory that returns a new flag for the story archive pane, initially false.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val StoryArchivePaneState: () -> MutableState<Boolean> = { mutableStateOf(false) }
