package im.vector.app.features.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The premium list's items that depend on nothing, shared by every composition.
 */
internal object VectorSettingsPremiumFragmentComposableSingletons {

    /** The space below the last card, so it can be scrolled clear of the screen's edge. */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
