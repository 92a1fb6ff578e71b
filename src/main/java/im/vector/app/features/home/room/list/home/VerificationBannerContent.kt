/*
 * Renders the compact verify-session card, passing its verify action through and marking the
 * banner dismissed when the user closes it.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class VerificationBannerContent(
        private val onVerifySessionClick: () -> Unit,
        private val verificationBannerDismissed: MutableState<Boolean>,
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        VerifySessionCompactCard(
                onVerifySessionClick = onVerifySessionClick,
                onDismiss = remember(verificationBannerDismissed) { { verificationBannerDismissed.value = true } },
        )
    }
}
