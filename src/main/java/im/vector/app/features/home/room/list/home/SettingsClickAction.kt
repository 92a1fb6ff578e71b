/*
 * Wraps the given settings callback and forwards each call to it unchanged.
 */
package im.vector.app.features.home.room.list.home

private class SettingsClickAction(
    private val onSettingsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onSettingsClick()
}
