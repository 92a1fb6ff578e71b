/*
 * Reloads an existing preview view from the shared URI state, so newly chosen media shows in the
 * same view.
 */
package im.vector.app.features.home.stories

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.MutableState

internal class MediaPreviewUpdate(
    private val selectedMediaUri: MutableState<Uri?>,
) : (AppCompatImageView) -> Unit {
    override fun invoke(view: AppCompatImageView) {
        view.setImageURI(selectedMediaUri.value)
    }
}
