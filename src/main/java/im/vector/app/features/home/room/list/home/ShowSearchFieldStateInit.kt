/*
 * Creates the Compose flag for showing the search field, starting false, so the field starts
 * hidden.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ShowSearchFieldStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
