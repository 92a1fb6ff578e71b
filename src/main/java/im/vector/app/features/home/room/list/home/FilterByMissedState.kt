/*
 * Each call creates a fresh observable Boolean state initialised to false, so instances are not
 * shared between calls.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FilterByMissedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
