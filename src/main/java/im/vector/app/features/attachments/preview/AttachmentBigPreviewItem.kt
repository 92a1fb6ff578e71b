/*
 * Shows one picked attachment's image large in an Epoxy list: bind loads the attachment's query
 * URI with Glide into the holder's image view, scaled to fit and centered.
 */
package im.vector.app.features.attachments.preview

import android.widget.ImageView
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.glide.GlideApp
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * One picked attachment shown large in the attachments preview, before it is sent.
 */
abstract class AttachmentBigPreviewItem : VectorEpoxyModel<AttachmentBigPreviewItem.Holder>(R.layout.item_attachment_big_preview) {

    var attachment: ContentAttachmentData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val uri = attachment?.queryUri
        // With no attachment, or one without a URI, the image view is cleared instead of loaded.
        if (uri == null) holder.imageView.setImageDrawable(null) else GlideApp.with(holder.imageView).load(uri).fitCenter().into(holder.imageView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentBigImageView)
    }
}
