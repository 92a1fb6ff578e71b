/*
 * Hides the spinner and shows the static GIF attachment icon in the preview. Its parameters come
 * spinner first, unlike the other GIF helpers.
 */
package im.vector.app.features.home.room.detail.composer

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isGone

import im.vector.app.R

internal suspend fun showGifPlaceholder(loadingSpinner: ProgressBar, previewImageView: ImageView) {
    loadingSpinner.isGone = true
    previewImageView.setImageResource(R.drawable.ic_attachment_gif)
}
