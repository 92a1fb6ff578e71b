/*
 * Draws an image, video or sticker row. With media data, bind sets clipping and scaling, asks the
 * image renderer to draw into the thumbnail view, and wires the click, the long click and the play
 * mark. Without media data it stops after the base bind.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer

/**
 * Timeline item of an image, a video (its thumbnail with a play mark) or a sticker: the media is
 * shown through the [imageContentRenderer] in the given [mode].
 */
@EpoxyModelClass
abstract class MessageImageVideoItem : AbsMessageItem<MessageImageVideoItem.Holder>() {

    @EpoxyAttribute
    var mediaData: ImageContentRenderer.Data? = null

    @EpoxyAttribute
    var playable: Boolean = false

    @EpoxyAttribute
    var mode: ImageContentRenderer.Mode? = null

    @EpoxyAttribute
    var circularMedia: Boolean = false

    @EpoxyAttribute
    var clickListener: ClickListener? = null

    @EpoxyAttribute
    var imageContentRenderer: ImageContentRenderer? = null

    @EpoxyAttribute
    var gifPlaybackData: VideoContentRenderer.Data? = null

    @EpoxyAttribute
    var videoContentRenderer: VideoContentRenderer? = null

    @EpoxyAttribute
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null

    override fun getViewStubId() = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without media data the content views are left as they are.
        val data = mediaData ?: return
        // Clips drawing to the view's outline, and only for circular media.
        holder.imageView.clipToOutline = circularMedia
        // A round video note shows whole in the middle of the view.
        holder.imageView.scaleType = if (circularMedia) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        // When no mode is set, the media is rendered as a thumbnail.
        imageContentRenderer?.render(data, mode ?: ImageContentRenderer.Mode.THUMBNAIL, holder.imageView, circularMedia)
        // The file name serves as the image's accessibility description.
        holder.imageView.contentDescription = data.filename
        holder.imageView.onClick(clickListener)
        // A long press on the media acts as one on the message.
        holder.imageView.setOnLongClickListener(attributes.itemLongClickListener)
        // The play mark shows only on playable media.
        holder.mediaPlayView.isVisible = playable
        // Passes no text view, since this row has none.
        renderSendState(holder.view, null)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val imageView by bind<ImageView>(R.id.messageThumbnailView)
        val mediaPlayView by bind<ImageView>(R.id.messageMediaPlayView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentMediaStub
    }
}
