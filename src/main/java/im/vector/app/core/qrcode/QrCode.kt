package im.vector.app.core.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

/**
 * Modern QR code generation extensions using ZXing with gradient styling support.
 */

// ============================================================================
// Helper Functions - Style-invariant QR matrix generation
// ============================================================================

/**
 * Creates a BitMatrix representing the QR code.
 * This matrix is style-invariant and can be reused across different rendering styles.
 *
 * @param size The size of the QR code
 * @return BitMatrix with QR code data
 */
fun String.toBitMatrix(size: Int): BitMatrix {
    // ZXing scales the symbol to fit size x size and keeps its default error correction and
    // quiet-zone margin. The stylized renderer expects a zero-margin matrix, so this result is not
    // suited to it.
    return QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size)
}

/**
 * Creates a stylized BitMatrix with zero margin.
 * This matrix is style-invariant and can be reused across different rendering styles.
 */
fun String.toStylizedBitMatrix(): BitMatrix {
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
    hints[EncodeHintType.MARGIN] = 0
    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"

    val writer = QRCodeWriter()
    // Width and height of 0 give one matrix cell per module. With zero margin, the finder patterns
    // sit exactly at the matrix corners, which toStylizedBitmap relies on. Level H lets a share of
    // modules be hidden, such as the center cutout.
    return writer.encode(this, BarcodeFormat.QR_CODE, 0, 0, hints)
}

/**
 * Renders a BitMatrix to a simple black and white bitmap.
 *
 * @param backgroundColor Color for white pixels (default: white)
 * @param foregroundColor Color for black pixels (default: black)
 * @return Bitmap
 */
fun BitMatrix.toBitmap(
        backgroundColor: Int = Color.WHITE,
        foregroundColor: Int = Color.BLACK
): Bitmap {
    val width = width
    val height = height
    // Row-major layout: the pixel for (x, y) is at y * width + x.
    val pixels = IntArray(width * height)

    var offset = 0
    for (y in 0 until height) {
        for (x in 0 until width) {
            pixels[offset + x] = if (get(x, y)) foregroundColor else backgroundColor
        }
        offset += width
    }

    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Renders a BitMatrix to a stylized bitmap with gradient and fixed module sizing.
 * Uses modern gradient rendering with optional center drawable.
 *
 * Warning: This method accepts a [Drawable] that will not be recycled,
 * so the caller to this method is responsible for clearing and releasing
 * the resources of the [Drawable] properly, once it is rendered and done
 * with.
 *
 * @param targetSize Target image size in pixels
 * @param backgroundColor Background color (default: white)
 * @param startColor Start color of the gradient
 * @param endColor End color of the gradient
 * @param centerDrawable Optional drawable to render in the center
 * @return Styled bitmap with QR code
 */
fun BitMatrix.toStylizedBitmap(
        targetSize: Int = 800,
        backgroundColor: Int = Color.WHITE,
        startColor: Int = Color.parseColor("#3B82F6"),
        endColor: Int = Color.parseColor("#8B5CF6"),
        centerDrawable: Drawable? = null
): Bitmap {
    // targetSize must be positive, because Bitmap.createBitmap rejects zero or negative sizes.
    val bitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Quiet zone around the matrix, in modules
    val quietZone = 2f
    val imageSize = targetSize.toFloat()

    // Fill background with the background color
    canvas.drawColor(backgroundColor)

    // Calculate scale for QR matrix to image size
    val qrDimension = width + (quietZone * 2f)
    // Example: a 25-module matrix with a quiet zone of 2 is 29 modules wide. At 800 px that gives
    // about 27.59 px per module and an offset of about 55.2 px.
    val qrScale = imageSize / qrDimension
    val offsetX = qrScale * quietZone
    val offsetY = qrScale * quietZone

    // Center of the matrix, in modules
    val centerX = width / 2f
    // For 25 modules the center is 12.5, which is the middle of module 12.
    val centerY = height / 2f
    // Radius of the center cutout, in modules
    val centerRadius = if (centerDrawable != null) 4.2f else 0f

    // Finder pattern size (7x7 modules)
    val finderSize = 7

    // Gradient paint for finder patterns and data modules
    val finderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // The gradient spans the whole image diagonally, so a module's colour depends only on its
        // position. CLAMP keeps the ends solid.
        shader = LinearGradient(
                0f, 0f,
                imageSize, imageSize,
                intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
        )
    }

    // Paint for buffer (background color)
    val bufferPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
    }

    // Draw finder patterns (the three corner squares)
    val finderPositions = listOf(
            Pair(0, 0),           // Top-left
            Pair(width - finderSize, 0),  // Top-right
            Pair(0, height - finderSize)  // Bottom-left
    )

    // The positions assume a zero-margin matrix at least 7 modules wide.
    for ((fx, fy) in finderPositions) {
        val baseX = offsetX + (fx * qrScale)
        val baseY = offsetY + (fy * qrScale)

        // Draw finder pattern (7x7 with proper proportions)
        // Outer boundary (7x7)
        val outerCorner = 1.6f
        // Draw order matters: gradient square first, then a background ring over it, then the
        // gradient core on top.
        canvas.drawRoundRect(
                RectF(baseX, baseY, baseX + finderSize * qrScale, baseY + finderSize * qrScale),
                outerCorner * qrScale, outerCorner * qrScale,
                finderPaint
        )

        // Middle background ring (5x5)
        val middleCorner = 1.1f
        canvas.drawRoundRect(
                RectF(baseX + qrScale, baseY + qrScale,
                        baseX + (finderSize - 1) * qrScale,
                        baseY + (finderSize - 1) * qrScale),
                middleCorner * qrScale, middleCorner * qrScale,
                bufferPaint
        )

        // Inner colored square (3x3)
        val innerCorner = 0.8f
        canvas.drawRoundRect(
                RectF(baseX + 2 * qrScale, baseY + 2 * qrScale,
                        baseX + (finderSize - 2) * qrScale,
                        baseY + (finderSize - 2) * qrScale),
                innerCorner * qrScale, innerCorner * qrScale,
                finderPaint
        )
    }

    // The inset is 0.04 module per side, leaving a gap of 0.08 module (about 2.2 px at 27.59 px
    // per module) between neighbours.
    val spacing = qrScale * 0.04f
    val moduleCorner = qrScale * 0.35f

    // Draw data modules, skipping finder patterns and the center cutout
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Skip center modules if center drawable is present
            if (get(x, y) &&
                    !isInFinderPattern(x, y) &&
                    !isInCenterCutout(centerDrawable, centerX, centerY, centerRadius, x, y)) {
                val baseX = offsetX + (x * qrScale)
                val baseY = offsetY + (y * qrScale)

                canvas.drawRoundRect(
                        RectF(
                                baseX + spacing,
                                baseY + spacing,
                                baseX + qrScale - spacing,
                                baseY + qrScale - spacing
                        ),
                        moduleCorner,
                        moduleCorner,
                        finderPaint
                )
            }
        }
    }

    // Center drawable with padding
    if (centerDrawable != null) {
        // Example at 27.59 px per module: radius is 4.2 * 27.59 ≈ 115.9 px, so drawableSize is 133
        // px, centered on (cx, cy).
        val cx = offsetX + (centerX * qrScale)
        val cy = offsetY + (centerY * qrScale)
        val radius = centerRadius * qrScale
        val paddingMultiplier = 1.15f
        val drawableSize = (radius * paddingMultiplier).toInt()
        val padding = drawableSize / 2f
        val left = (cx - padding).toInt()
        val top = (cy - padding).toInt()

        // The background halo reaches 0.6 module past the disc and separates it from the nearby
        // modules. It must be drawn before the disc.
        canvas.drawCircle(cx, cy, radius + (qrScale * 0.6f), bufferPaint)
        canvas.drawCircle(cx, cy, radius, finderPaint)
        centerDrawable.setBounds(left, top, left + drawableSize, top + drawableSize)
        centerDrawable.draw(canvas)
    }

    return bitmap
}

/**
 * Check if a module position is within one of the finder patterns
 */
private fun BitMatrix.isInFinderPattern(x: Int, y: Int): Boolean {
    val finderSize = 7
    // Only the three corners that hold finder patterns are checked. The bottom-right corner holds
    // none.
    return (x in 0 until finderSize && y in 0 until finderSize) ||
            (x in width - finderSize until width && y in 0 until finderSize) ||
            (x in 0 until finderSize && y in height - finderSize until height)
}

/**
 * Helper to check if a module position is in the center cutout area
 */
private fun isInCenterCutout(
        centerDrawable: Drawable?,
        centerX: Float,
        centerY: Float,
        radius: Float,
        x: Int,
        y: Int
): Boolean {
    // Without a drawable, no module is cut out.
    if (centerDrawable == null) return false

    // The module center is used. With center 12.5, module 12 gives dx = 0.
    val dx = x + 0.5f - centerX
    val dy = y + 0.5f - centerY
    val distance = dx * dx + dy * dy
    return distance <= (radius * radius)
}
