/*
 * Callback that writes each new query string into the shared search state.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

private class SetSearchQuery(
    private val searchQuery: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
