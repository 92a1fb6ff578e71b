/*
 * A composable lambda that renders HomeRoomSearchField from a shared query state and writes each
 * edit straight back into that state.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Search field shown inside the animated search slot of the home room list.
internal class HomeRoomSearchFieldContent(
    private val searchQuery: MutableState<String>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on searchQuery, so the same callback instance is reused across recompositions
        // until a different state object is passed.
        val onQueryChange: (String) -> Unit = remember(searchQuery) { { searchQuery.value = it } }
        HomeRoomSearchField(
            query = searchQuery.value,
            onQueryChange = onQueryChange,
        )
    }
}
