/*
 * A no-argument callback that makes the root fragment open help and about.
 */
package im.vector.app.features.settings

internal class NavigateToHelpAbout(private val fragment: VectorSettingsRootFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToScreen(VectorSettingsHelpAboutFragment::class.java)
    }
}
