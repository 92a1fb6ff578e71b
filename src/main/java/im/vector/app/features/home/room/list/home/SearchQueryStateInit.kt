/*
 * Creates the Compose state holding the search query text, starting empty.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class SearchQueryStateInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf("")
}
