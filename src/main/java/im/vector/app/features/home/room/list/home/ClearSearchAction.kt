/*
 * Clears the search by passing an empty string to the callback.
 */
package im.vector.app.features.home.room.list.home

internal class ClearSearchAction(private val onValueChange: (String) -> Unit) : () -> Unit {
    override fun invoke() = onValueChange("")
}
