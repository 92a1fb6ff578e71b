/*
 * Creates the Compose flag for the verification banner's dismissal, starting false, meaning not
 * dismissed.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class VerificationBannerDismissedStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
