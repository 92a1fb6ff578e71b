/*
 * Turns an image at a content Uri into a 128-pixel square PNG in the app cache directory for use
 * as a badge. The image is decoded, cropped to its centered square, scaled, and written out, and
 * the intermediate bitmaps are recycled. Null is returned only when decoding fails.
 */
package im.vector.app.features.unitalk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

object UniTalkPremiumMedia {

    private const val BADGE_SIZE_PX = 128

    fun createSquareBadgeFile(context: Context, sourceUri: Uri): File? {
        val sourceBitmap = decodeBitmap(context, sourceUri) ?: return null
        val squareBitmap = sourceBitmap.toCenteredSquare(BADGE_SIZE_PX)
        val outputFile = File(context.cacheDir, "unitalk_premium_badge_${System.currentTimeMillis()}.png")

        // Errors while writing the file are not caught here and reach the caller.
        FileOutputStream(outputFile).use { outputStream ->
            squareBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        // The identity check keeps the source from being recycled twice when the result is the
        // same bitmap object.
        if (squareBitmap !== sourceBitmap) {
            squareBitmap.recycle()
        }
        sourceBitmap.recycle()

        return outputFile
    }

    private fun decodeBitmap(context: Context, sourceUri: Uri): Bitmap? {
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, sourceUri)
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = false
                }
            } else {
                context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            }
        }.getOrNull()
    }

    private fun Bitmap.toCenteredSquare(outputSize: Int): Bitmap {
        val squareSize = min(width, height)
        // Example: a 300x200 image gives a 200-pixel square at x offset 50 and y offset 0, which
        // is then scaled to 128x128.
        val xOffset = ((width - squareSize) / 2).coerceAtLeast(0)
        val yOffset = ((height - squareSize) / 2).coerceAtLeast(0)
        val squaredBitmap = Bitmap.createBitmap(this, xOffset, yOffset, squareSize, squareSize)
        val scaledBitmap = Bitmap.createScaledBitmap(squaredBitmap, outputSize, outputSize, true)
        // The crop is recycled only when it is a separate bitmap from both the source and the
        // result.
        if (squaredBitmap !== this && squaredBitmap !== scaledBitmap) {
            squaredBitmap.recycle()
        }
        return scaledBitmap
    }
}
