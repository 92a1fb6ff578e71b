package im.vector.app.features.media

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import im.vector.app.core.glide.GlideApp
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Renders the images of the timeline's messages.
 */
class ImageContentRenderer @Inject constructor(
        private val session: Session,
) {

    // The image each view was last asked to show, so a late download is not put into a rebound view.
    private val boundData = WeakHashMap<ImageView, Data>()

    /**
     * An image to show: its [url] (mxc, or a local path or web URL when [allowNonMxcUrls]), its
     * file name and type, its size when known, and the key to decrypt it when the file is encrypted.
     */
    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val elementToDecrypt: ElementToDecrypt?,
            val height: Int? = null,
            val maxHeight: Int = 0,
            val width: Int? = null,
            val maxWidth: Int = 0,
            val allowNonMxcUrls: Boolean = false,
    )

    /** How big the image is shown. */
    enum class Mode {
        FULL_SIZE,
        THUMBNAIL,
        ANIMATED_THUMBNAIL,
        STICKER,
    }

    /**
     * Shows [data] in [imageView]: an encrypted mxc image is fetched through the session's file
     * service first; a thumbnail is cropped to the view, other modes keep the whole image; a [circular] one is cut to a circle.
     */
    fun render(data: Data, mode: Mode, imageView: ImageView, circular: Boolean = false) {
        boundData[imageView] = data
        val url = data.url ?: return
        // An unencrypted mxc image loads from its download URL, so the timeline's preload of that URL serves it.
        if (url.startsWith(MXC_PREFIX) && data.elementToDecrypt == null) {
            return load(session.contentUrlResolver().resolveFullSize(url) ?: return, mode, imageView, circular)
        }
        // A timeline item is bound before it is attached: the screen's scope is found once it is.
        if (url.startsWith(MXC_PREFIX) && !imageView.isAttachedToWindow) return imageView.doOnAttach { render(data, mode, imageView, circular) }
        val scope = imageView.findViewTreeLifecycleOwner()?.lifecycleScope
        if (!url.startsWith(MXC_PREFIX) || scope == null) {
            if (data.allowNonMxcUrls) load(url, mode, imageView, circular)
            return
        }
        scope.launch {
            val file = runCatching { session.fileService().downloadFile(data.filename, data.mimeType, url, data.elementToDecrypt) }.getOrNull() ?: return@launch
            if (boundData[imageView] != data) return@launch
            load(file, mode, imageView, circular)
        }
    }

    private fun load(model: Any, mode: Mode, imageView: ImageView, circular: Boolean) {
        request(GlideApp.with(imageView), model, mode).let { if (circular) it.circleCrop() else it }.into(imageView)
    }

    /**
     * The request that fetches [data] ahead of its item being shown: an mxc image from the URL that
     * [render] loads it from.
     */
    fun preloadRequest(glide: RequestManager, data: Data, mode: Mode): RequestBuilder<*> {
        // An encrypted image is decrypted by the file service when shown, so only unencrypted ones are fetched ahead.
        val url = data.url?.takeIf { (it.startsWith(MXC_PREFIX) && data.elementToDecrypt == null) || data.allowNonMxcUrls }
        return request(glide, if (url?.startsWith(MXC_PREFIX) == true) session.contentUrlResolver().resolveFullSize(url) else url, mode)
    }

    private fun request(glide: RequestManager, model: Any?, mode: Mode): RequestBuilder<Drawable> {
        val request = glide.load(model)
        return if (mode == Mode.THUMBNAIL || mode == Mode.ANIMATED_THUMBNAIL) request.centerCrop() else request.fitCenter()
    }

    private companion object {
        const val MXC_PREFIX = "mxc://"
    }
}
