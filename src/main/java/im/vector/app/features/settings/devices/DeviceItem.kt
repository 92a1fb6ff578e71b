/*
 * An Epoxy model that binds one session row of the devices list. Its settable fields are filled
 * before bind runs. bind then copies them onto the Holder's four views: name, id, last-seen text
 * and trust shield.
 */
package im.vector.app.features.settings.devices

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * A session on the devices page: its name, and in [detailedMode] its id and last activity; the
 * current session is in bold. With end-to-end encryption the row shows the session's shield.
 */
abstract class DeviceItem : VectorEpoxyModel<DeviceItem.Holder>(R.layout.item_device) {

    var deviceInfo: DeviceInfo? = null
    var lastSeenFormatted: String? = null
    var currentDevice: Boolean = false
    var itemClickAction: ClickListener? = null
    var detailedMode: Boolean = false
    var trusted: DeviceTrustLevel? = null
    var e2eCapable: Boolean = true
    var legacyMode: Boolean = false
    var trustedSession: Boolean = false
    var colorProvider: ColorProvider? = null
    var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickAction)
        val info = deviceInfo
        // The name falls back to the device id; with no deviceInfo, both texts are empty.
        holder.displayName.text = info?.displayName ?: info?.deviceId
        holder.displayName.setTypeface(null, if (currentDevice) Typeface.BOLD else Typeface.NORMAL)
        holder.deviceId.text = info?.deviceId
        holder.deviceId.isVisible = detailedMode
        holder.lastSeen.text = lastSeenFormatted
        // Last activity shows only in detailed mode and only when there is text; a null or empty
        // string hides it.
        holder.lastSeen.isVisible = detailedMode && !lastSeenFormatted.isNullOrEmpty()
        // Checked in order. No encryption gives no shield (0), and legacy mode gives the black
        // shield whatever the trust. After that, a verified device, or the current device in a
        // trusted session, gets the trusted shield; anything else gets a warning. For example,
        // legacyMode true with a verified device still gives black.
        val shield = when {
            !e2eCapable -> 0
            legacyMode -> R.drawable.ic_shield_black
            trusted?.isVerified() == true || (currentDevice && trustedSession) -> R.drawable.ic_shield_trusted
            else -> R.drawable.ic_shield_warning
        }
        holder.trustLevelIcon.isVisible = shield != 0
        // Skipped for 0, which is not a drawable id.
        if (shield != 0) holder.trustLevelIcon.setImageResource(shield)
    }

    class Holder : VectorEpoxyHolder() {
        val trustLevelIcon by bind<ImageView>(R.id.itemDeviceTrustLevelIcon)
        val displayName by bind<TextView>(R.id.itemDeviceDisplayName)
        val deviceId by bind<TextView>(R.id.itemDeviceId)
        val lastSeen by bind<TextView>(R.id.itemDeviceLastSeen)
    }
}
