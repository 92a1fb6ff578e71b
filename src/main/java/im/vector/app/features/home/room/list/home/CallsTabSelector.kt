/*
 * Switches the shared bottom-tab state to CALLS on every call, whatever its current value.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

private class CallsTabSelector(
    private val activeBottomTab: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        activeBottomTab.value = "CALLS"
    }
}
