/*
 * Wraps a Context as a no-argument callback that calls openDirect with request code 8.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context

internal class TabletSettingsOpenDirectAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        openDirect(context = context, requestCode = 8)
    }
}
