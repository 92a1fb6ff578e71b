/*
 * Draws a file message row. bind sets the name, picks the icon from whether the file is
 * downloaded, and hides the progress bar. It hands the holder to the download tracker only for a
 * remote file not yet downloaded. unbind releases that file's mxc URL from the tracker before the
 * holder is reused. A tap anywhere on the file layout goes to the item click listener from the
 * shared attributes.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder

/**
 * Timeline item of a file: its name and an icon that tells whether it is downloaded; a tap
 * downloads it, and the [contentDownloadStateTrackerBinder] shows the download going on.
 */
@EpoxyModelClass
abstract class MessageFileItem : AbsMessageItem<MessageFileItem.Holder>() {

    @EpoxyAttribute
    var filename: String? = null

    @EpoxyAttribute
    var mxcUrl: String? = null

    @EpoxyAttribute
    @DrawableRes
    var iconRes: Int = 0

    @EpoxyAttribute
    var izLocalFile: Boolean = false

    @EpoxyAttribute
    var izDownloaded: Boolean = false

    @EpoxyAttribute
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null

    @EpoxyAttribute
    var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null

    override fun getViewStubId() = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.filenameView.text = filename
        // Once downloaded, the done icon replaces the file-type icon.
        holder.fileImageView.setImageResource(if (izDownloaded) R.drawable.ic_file_downloaded else iconRes)
        // A reused holder may still show another file's progress, so each bind starts with the bar
        // hidden.
        holder.progressBar.visibility = View.GONE
        // Copied to a local val because Kotlin cannot smart-cast a mutable property after the null
        // check.
        val url = mxcUrl
        // Local files and downloaded ones have nothing to fetch, so only a remote file that is
        // still pending is tracked.
        if (url != null && !izLocalFile && !izDownloaded) contentDownloadStateTrackerBinder?.bind(url, holder)
        holder.fileLayout.onClick(attributes.itemClickListener)
        renderSendState(holder.view, holder.filenameView)
    }

    override fun unbind(holder: Holder) {
        // The tracker is released by URL whenever there is one.
        mxcUrl?.let { contentDownloadStateTrackerBinder?.unbind(it) }
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val fileLayout by bind<View>(R.id.messageFileLayout)
        val fileImageView by bind<ImageView>(R.id.messageFileIconView)
        val filenameView by bind<TextView>(R.id.messageFilenameView)
        val progressBar by bind<ProgressBar>(R.id.messageFileProgressbar)
    }

    companion object {
        private val STUB_ID = R.id.messageContentFileStub
    }
}
