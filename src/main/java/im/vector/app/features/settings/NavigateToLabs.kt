/*
 * A no-argument callback that makes the root fragment open the labs settings screen.
 */
package im.vector.app.features.settings

import im.vector.app.features.settings.labs.VectorSettingsLabsFragment

internal class NavigateToLabs(private val fragment: VectorSettingsRootFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToScreen(VectorSettingsLabsFragment::class.java)
    }
}
