/*
 * A no-argument callback that makes the root fragment open the UniTalkUpdatesFragment screen.
 */
package im.vector.app.features.settings

import im.vector.app.features.updates.UniTalkUpdatesFragment

internal class NavigateToUniTalkUpdates(private val fragment: VectorSettingsRootFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToScreen(UniTalkUpdatesFragment::class.java)
    }
}
