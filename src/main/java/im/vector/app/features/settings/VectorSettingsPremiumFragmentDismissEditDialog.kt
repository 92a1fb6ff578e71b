/*
 * Callback that closes the edit dialog by setting the shared showEditDialog state to false, which
 * recomposes its readers.
 */
package im.vector.app.features.settings

import androidx.compose.runtime.MutableState

internal class VectorSettingsPremiumFragmentDismissEditDialog(
    private val showEditDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEditDialog.value = false
    }
}
