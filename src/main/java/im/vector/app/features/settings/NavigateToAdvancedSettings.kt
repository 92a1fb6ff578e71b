/*
 * A no-argument callback that makes the root fragment open advanced settings.
 */
package im.vector.app.features.settings

internal class NavigateToAdvancedSettings(private val fragment: VectorSettingsRootFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToScreen(VectorSettingsAdvancedSettingsFragment::class.java)
    }
}
