package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.Composable

/**
 * The banner asking to verify this session from another one; [onDismiss] hides it.
 */
@Composable
internal fun HomeRoomListVerificationBanner(
        onVerifyOtherSessionClick: () -> Unit,
        onDismiss: () -> Unit,
) {
    VerifySessionCompactCard(
            onVerifySessionClick = onVerifyOtherSessionClick,
            onDismiss = onDismiss,
    )
}
