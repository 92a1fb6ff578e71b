/*
 * Fills the premium settings lazy list with header, badge edit and features items in that fixed
 * order, then a bottom spacer. Each item builds its item class inside the item lambda and invokes
 * it with the item scope, passing along the shared fragment, theme flag and badge data.
 * showEditDialog goes only to the edit item.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import im.vector.app.features.unitalk.UniTalkPremiumBadge

import org.gallarel.android.sdk.api.util.MatrixItem

internal class VectorSettingsPremiumFragmentPremiumSettingsLazyContent(
    private val isDarkTheme: Boolean,
    private val fragment: VectorSettingsPremiumFragment,
    private val matrixItem: MatrixItem.UserItem,
    private val cleanName: String,
    private val currentBadge: UniTalkPremiumBadge,
    private val showEditDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { VectorSettingsPremiumFragmentPremiumHeaderItem(isDarkTheme, fragment, matrixItem, cleanName, currentBadge).invoke(this) }
        lazyColumn.item { VectorSettingsPremiumFragmentPremiumEditItem(isDarkTheme, currentBadge, showEditDialog, fragment).invoke(this) }
        lazyColumn.item { VectorSettingsPremiumFragmentPremiumFeaturesItem(isDarkTheme, fragment).invoke(this) }
        // The spacer content comes from a singleton holder, so the same lambda instance is reused
        // on every build rather than created anew.
        lazyColumn.item(content = VectorSettingsPremiumFragmentComposableSingletons.bottomSpacer)
    }
}
