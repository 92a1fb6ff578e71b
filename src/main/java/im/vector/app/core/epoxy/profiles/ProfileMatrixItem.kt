/*
 * Draws a user or room row on a profile screen: bind writes the item's best name and id, its
 * avatar and a verification shield into the views the Holder looks up. The click listener is
 * attached to the whole row only while editable. The Holder also exposes a power-level label and a
 * presence view, which bind here leaves for subclasses to fill.
 */
package im.vector.app.core.epoxy.profiles

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.displayname.getBestName
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user or room in a list of a profile screen: avatar, best name and id, with a shield for the
 * user's verification level; clickable only when [editable].
 */
abstract class ProfileMatrixItem : VectorEpoxyModel<ProfileMatrixItem.Holder>(R.layout.item_profile_matrix_item) {

    var matrixItem: MatrixItem? = null
    var avatarRenderer: AvatarRenderer? = null
    var editable: Boolean = true
    var userVerificationLevel: UserVerificationLevel? = null
    var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When editable is false the listener becomes null, which also makes the row unclickable.
        holder.view.onClick(clickListener?.takeIf { editable })
        val item = matrixItem
        holder.title.text = item?.getBestName()
        holder.subtitle.text = item?.id
        // The id shows only when it differs from the best name, so a row whose best name is the id
        // itself shows it once.
        holder.subtitle.isVisible = item != null && item.getBestName() != item.id
        if (item != null) avatarRenderer?.render(item, holder.avatar)
        // Fully trusted gets the trusted shield, and the two partial states get the warning one;
        // never verified or unknown maps to 0, which hides the shield.
        val shield = when (userVerificationLevel) {
            UserVerificationLevel.VERIFIED_ALL_DEVICES_TRUSTED -> R.drawable.ic_shield_trusted
            UserVerificationLevel.VERIFIED_WITH_DEVICES_UNTRUSTED,
            UserVerificationLevel.UNVERIFIED_BUT_WAS_PREVIOUSLY -> R.drawable.ic_shield_warning
            UserVerificationLevel.WAS_NEVER_VERIFIED, null -> 0
        }
        holder.shield.isVisible = shield != 0
        if (shield != 0) holder.shield.setImageResource(shield)
    }

    open class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.matrixItemAvatar)
        val title by bind<TextView>(R.id.matrixItemTitle)
        val subtitle by bind<TextView>(R.id.matrixItemSubtitle)
        val shield by bind<ImageView>(R.id.matrixItemShield)
        val powerLabel by bind<TextView>(R.id.matrixItemPowerLevelLabel)
        val presence by bind<TextView>(R.id.matrixItemPresence)
    }
}
