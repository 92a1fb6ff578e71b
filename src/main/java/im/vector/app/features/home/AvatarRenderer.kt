package im.vector.app.features.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import javax.inject.Inject
import kotlin.math.abs
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Draws the avatar of a user, room or space: a round badge in a colour taken from the item's id,
 * with the first letter of its name.
 */
class AvatarRenderer @Inject constructor() {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        val size = imageView.layoutParams?.width?.takeIf { it > 0 } ?: DEFAULT_SIZE_PX
        imageView.setImageBitmap(letterAvatar(matrixItem, size))
        imageView.contentDescription = matrixItem.getBestName()
    }

    private fun letterAvatar(matrixItem: MatrixItem, size: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = COLORS[abs(matrixItem.id.hashCode()) % COLORS.size]
        }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, background)
        val letter = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size * 0.45f
            textAlign = Paint.Align.CENTER
        }
        val baseline = size / 2f - (letter.descent() + letter.ascent()) / 2f
        canvas.drawText(matrixItem.firstLetterOfDisplayName(), size / 2f, baseline, letter)
        return bitmap
    }

    companion object {
        private const val DEFAULT_SIZE_PX = 128
        /** The avatars' colours; the one of an item is taken from its id. */
        internal val COLORS = intArrayOf(
                0xFF0DBD8B.toInt(),
                0xFF368BD6.toInt(),
                0xFFAC3BA8.toInt(),
                0xFFE64F7A.toInt(),
                0xFFFF812D.toInt(),
                0xFF2DC2C5.toInt(),
        )
    }
}
