/*
 * Builds the center-cropped preview image view from the URI that the shared state holds at
 * creation. It reads the state only once, so later URI changes need a separate update step.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableState

internal class MediaPreviewFactory(
    private val selectedMediaUri: MutableState<Uri?>,
) : (Context) -> AppCompatImageView {
    override fun invoke(ctx: Context): AppCompatImageView = AppCompatImageView(ctx).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageURI(selectedMediaUri.value)
    }
}
