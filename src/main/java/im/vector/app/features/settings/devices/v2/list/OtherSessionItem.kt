/*
 * Epoxy model for one row of the other sessions list. The controller fills the fields through the
 * builder, and bind copies them into the five views the Holder finds by id. It rewrites most views
 * on each bind, so a recycled row shows the new session. The type icon, shield and address line
 * are derived from the fields rather than set directly.
 */
package im.vector.app.features.settings.devices.v2.list

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * A row of the other sessions list: the device kind, the session's name, its last activity and
 * where it was seen from, and its shield; a selected row shows a check mark instead of the kind.
 */
abstract class OtherSessionItem : VectorEpoxyModel<OtherSessionItem.Holder>(R.layout.item_other_session) {

    var deviceType: DeviceType? = null
    var roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    var sessionName: String? = null
    var sessionDescription: String? = null
    var sessionDescriptionColor: Int? = null
    var sessionDescriptionDrawable: Drawable? = null
    var stringProvider: StringProvider? = null
    var colorProvider: ColorProvider? = null
    /**
     * Loads the type icon; when null, the icon is cleared.
     */
    var drawableProvider: DrawableProvider? = null
    /**
     * Also sets the row view's selected state, which selector backgrounds can read.
     */
    var selected: Boolean = false
    var ipAddress: String? = null
    var clickListener: ClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.view.isSelected = selected
        // Selection wins over the kind: a selected WEB row shows the check mark.
        val typeIcon = if (selected) R.drawable.ic_unitalk_check_circle else when (deviceType) {
            DeviceType.MOBILE -> R.drawable.ic_device_type_mobile
            DeviceType.WEB -> R.drawable.ic_device_type_web
            DeviceType.DESKTOP -> R.drawable.ic_device_type_desktop
            DeviceType.UNKNOWN, null -> R.drawable.ic_device_type_unknown
        }
        holder.deviceTypeImageView.setImageDrawable(drawableProvider?.getDrawable(typeIcon))
        // The enum name, e.g. "DESKTOP", set even while the check mark shows; a null type clears
        // it.
        holder.deviceTypeImageView.contentDescription = deviceType?.name
        holder.nameTextView.text = sessionName
        holder.descriptionTextView.text = sessionDescription
        // A null color leaves the text with the color it already has.
        sessionDescriptionColor?.let { holder.descriptionTextView.setTextColor(it) }
        holder.descriptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(sessionDescriptionDrawable, null, null, null)
        holder.ipAddressTextView.text = ipAddress
        // Hidden when there is no address, whether null or empty.
        holder.ipAddressTextView.isVisible = !ipAddress.isNullOrEmpty()
        // Trusted and Warning get their own shields, null gets none (0), and any other level gets
        // the black shield.
        val shield = when (roomEncryptionTrustLevel) {
            RoomEncryptionTrustLevel.Trusted -> R.drawable.ic_shield_trusted
            RoomEncryptionTrustLevel.Warning -> R.drawable.ic_shield_warning
            null -> 0
            else -> R.drawable.ic_shield_black
        }
        // 0 stands for no shield: the view is hidden and is never given resource 0.
        holder.verificationStatusImageView.isVisible = shield != 0
        if (shield != 0) holder.verificationStatusImageView.setImageResource(shield)
    }

    class Holder : VectorEpoxyHolder() {
        val deviceTypeImageView by bind<ImageView>(R.id.otherSessionDeviceTypeImageView)
        val nameTextView by bind<TextView>(R.id.otherSessionNameTextView)
        val descriptionTextView by bind<TextView>(R.id.otherSessionDescriptionTextView)
        val ipAddressTextView by bind<TextView>(R.id.otherSessionIpAddressTextView)
        val verificationStatusImageView by bind<ImageView>(R.id.otherSessionVerificationStatusImageView)
    }
}
