/*
 * Loads a GIF from a local file into the preview through Glide, cropped to fill the view.
 */
package im.vector.app.features.home.room.detail.composer

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isGone

import im.vector.app.core.glide.GlideApp

import java.io.File

internal suspend fun loadGifFile(previewImageView: ImageView, file: File, loadingSpinner: ProgressBar) {
    previewImageView.let { imageView ->
        GlideApp.with(imageView)
                .load(file)
                .centerCrop()
                .into(imageView)
        // Glide's into() only starts the request, so the spinner is hidden before the image has
        // finished loading.
        loadingSpinner.isGone = true
    }
}
