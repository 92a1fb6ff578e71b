/*
 * Maps each room encryption trust level to the drawable that shows it. The when has no else
 * branch, so a newly added level will not compile until it is given a drawable here.
 */
package im.vector.app.core.ui.views

import androidx.annotation.DrawableRes
import im.vector.app.R
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

@DrawableRes
fun RoomEncryptionTrustLevel.toDrawableRes(): Int {
    return when (this) {
        RoomEncryptionTrustLevel.Default                 -> R.drawable.ic_shield_black
        RoomEncryptionTrustLevel.Warning                 -> R.drawable.ic_shield_warning
        RoomEncryptionTrustLevel.Trusted                 -> R.drawable.ic_shield_trusted
        RoomEncryptionTrustLevel.E2EWithUnsupportedAlgorithm -> R.drawable.ic_warning_badge
    }
}
