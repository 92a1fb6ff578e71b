/*
 * Composable lambda object that only renders the fragment's PremiumSettingsScreen, calling it with
 * the fragment as receiver.
 */
package im.vector.app.features.settings

import androidx.compose.runtime.Composable

internal class VectorSettingsPremiumFragmentScreenContent(
    private val fragment: VectorSettingsPremiumFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.PremiumSettingsScreen()
    }
}
