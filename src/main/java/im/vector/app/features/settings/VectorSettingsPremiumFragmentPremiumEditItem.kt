package im.vector.app.features.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import im.vector.app.features.unitalk.UniTalkPremiumBadge

/**
 * The current-badge card as one lazy-list item; its edit button opens the caller's dialog through
 * showEditDialog.
 */
internal class VectorSettingsPremiumFragmentPremiumEditItem(
    private val isDarkTheme: Boolean,
    private val currentBadge: UniTalkPremiumBadge,
    private val showEditDialog: MutableState<Boolean>,
    private val fragment: VectorSettingsPremiumFragment
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        PremiumBadgeItemContent(isDarkTheme, currentBadge, showEditDialog, fragment).run { itemScope.PremiumBadgeContent() }
    }
}
