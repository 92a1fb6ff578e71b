package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * Shows the encryption trust level of a room, user or message as a shield icon; hidden when there
 * is no level (not encrypted).
 */
class ShieldImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        render(null)
    }

    fun render(roomEncryptionTrustLevel: RoomEncryptionTrustLevel?) {
        isVisible = roomEncryptionTrustLevel != null
        roomEncryptionTrustLevel?.let { setImageResource(it.toDrawableRes()) }
    }
}
