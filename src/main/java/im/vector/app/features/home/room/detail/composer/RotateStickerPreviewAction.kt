package im.vector.app.features.home.room.detail.composer

import android.graphics.Bitmap
import android.widget.ImageView

import kotlin.jvm.internal.Ref

/** Corresponds to `() -> Unit`, rotating the edited [Bitmap] and updating the preview image view. */
internal class RotateStickerPreviewAction(
    private val editedBitmap: Ref.ObjectRef<Bitmap?>,
    private val fragment: MessageComposerFragment,
    private val preview: ImageView,
) : () -> Unit {
    override fun invoke() {
        // The shared reference keeps the result, so each tap rotates the last result and other
        // holders of the reference see it.
        editedBitmap.element = fragment.rotateBitmap(editedBitmap.element)
        preview.setImageBitmap(editedBitmap.element)
    }
}
