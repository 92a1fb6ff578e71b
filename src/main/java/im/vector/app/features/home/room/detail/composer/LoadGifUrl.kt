/*
 * Loads a GIF from an already resolved URL into the preview through Glide, cropped to fill the
 * view, with the GIF attachment icon as placeholder.
 */
package im.vector.app.features.home.room.detail.composer

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isGone

import im.vector.app.R
import im.vector.app.core.glide.GlideApp

internal suspend fun loadGifUrl(previewImageView: ImageView, resolvedUrl: String, loadingSpinner: ProgressBar) {
    previewImageView.let { imageView ->
        GlideApp.with(imageView)
                .load(resolvedUrl)
                .placeholder(R.drawable.ic_attachment_gif)
                .centerCrop()
                .into(imageView)
        // Runs once the request is queued; the placeholder, not the spinner, covers the rest of
        // the load time.
        loadingSpinner.isGone = true
    }
}
