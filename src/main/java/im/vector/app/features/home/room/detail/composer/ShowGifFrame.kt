/*
 * Sets an already decoded GIF frame bitmap on the preview and hides the spinner, both directly on
 * the calling thread.
 */
package im.vector.app.features.home.room.detail.composer

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isGone

internal suspend fun showGifFrame(
        previewImageView: ImageView,
        frame: Bitmap,
        loadingSpinner: ProgressBar,
) {
    previewImageView.setImageBitmap(frame)
    loadingSpinner.isGone = true
}
