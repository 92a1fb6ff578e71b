/*
 * Flips the shared search-field visibility flag on each call, so two calls restore it.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

private class SearchFieldToggle(
    private val showSearchField: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSearchField.value = !showSearchField.value
    }
}
