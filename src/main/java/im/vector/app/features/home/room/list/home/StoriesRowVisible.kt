package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.State

// The stories row stays visible until it is almost fully collapsed.
internal class StoriesRowVisible(
    private val collapseFraction: State<Float>,
) : () -> Boolean {
    /**
     * A fraction of 0.99 or above hides the row, while 0.98 still shows it.
     */
    override fun invoke() = collapseFraction.value < 0.99f
}
