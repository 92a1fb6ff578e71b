/*
 * Fills the head of a message's action sheet from nullable fields that bind reads once each and
 * pushes into the views the Holder looks up by id. The avatar and the sender name share one click
 * listener. The details, image and location parts each show only when their field is set, so one
 * layout serves text, media and location messages.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.text.method.MovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions
import im.vector.app.features.media.ImageContentRenderer
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The head of a message's action sheet: the sender's avatar and name, the time, the message's
 * text (or its image or location) and its details.
 */
abstract class BottomSheetMessagePreviewItem : VectorEpoxyModel<BottomSheetMessagePreviewItem.Holder>(R.layout.item_bottom_sheet_message_preview) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var body: EpoxyCharSequence? = null
    var bindingOptions: BindingOptions? = null
    var bodyDetails: EpoxyCharSequence? = null
    var imageContentRenderer: ImageContentRenderer? = null
    var data: ImageContentRenderer.Data? = null
    var time: String? = null
    var locationUiData: LocationUiData? = null
    var movementMethod: MovementMethod? = null
    var userClicked: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without matrixItem, bind sets neither the avatar nor the sender's name; a null
        // avatarRenderer skips only the avatar.
        matrixItem?.let { item ->
            avatarRenderer?.render(item, holder.avatar)
            holder.sender.text = item.getBestName()
        }
        // A null userClicked clears the listener and makes both views unclickable, through
        // onClick.
        holder.avatar.onClick(userClicked)
        holder.sender.onClick(userClicked)
        holder.time.text = time
        holder.body.text = body?.charSequence
        // A text whose links must stay inert gets no movement method.
        holder.body.movementMethod = movementMethod.takeUnless { bindingOptions?.preventMutation == true }
        holder.bodyDetails.text = bodyDetails?.charSequence
        // Hidden only when bodyDetails is null; an empty sequence still leaves the view visible.
        holder.bodyDetails.isVisible = bodyDetails != null
        val image = data
        // The image view is shown whenever data is set, even if imageContentRenderer is null and
        // nothing is drawn into it.
        holder.image.isVisible = image != null
        if (image != null) imageContentRenderer?.render(image, ImageContentRenderer.Mode.THUMBNAIL, holder.image)
        // The location row shows locationUrl as plain text and is hidden when there is no location
        // data.
        holder.location.text = locationUiData?.locationUrl
        holder.location.isVisible = locationUiData != null
    }

    /**
     * Each property runs findViewById on every read and throws IllegalStateException when the
     * layout lacks the id.
     */
    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.bottomSheetMessagePreviewAvatar)
        val sender by bind<TextView>(R.id.bottomSheetMessagePreviewSender)
        val time by bind<TextView>(R.id.bottomSheetMessagePreviewTimestamp)
        val body by bind<TextView>(R.id.bottomSheetMessagePreviewBody)
        val bodyDetails by bind<TextView>(R.id.bottomSheetMessagePreviewBodyDetails)
        val image by bind<ImageView>(R.id.bottomSheetMessagePreviewImage)
        val location by bind<TextView>(R.id.bottomSheetMessagePreviewLocation)
    }
}
