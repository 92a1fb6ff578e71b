/*
 * Draws a map area as a grid of lines every 32 dp, with a pin and the coordinates of the last
 * location given to render at its centre. render stores the latitude and longitude, tells
 * onLocationChanged, then invalidates so that onDraw later reads the stored pair back. Until
 * render is first called, onDraw draws the grid alone. The paints are built once from the display
 * density, so sizes scale with the screen.
 */
package im.vector.app.features.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import java.util.Locale

/**
 * A map area: a plain grid with a pin at its centre and the coordinates of the shown location
 * under it. [onLocationChanged] hears each location shown.
 */
class MapTilerMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both stay null until the first render, and only render can set them; onDraw stops after the
     * grid while either is null.
     */
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set

    /**
     * Called from render with the same pair, on the caller's thread, before the redraw is asked
     * for; drawing never calls it.
     */
    var onLocationChanged: ((Double, Double) -> Unit)? = null

    /** The pin drawn at the centre; a plain red disc when null. */
    var pin: Drawable? = null

    /**
     * Pixels per dp: at density 2 the grid step is 64 px, the pin disc radius 16 px and the text
     * size 24 px.
     */
    private val density = resources.displayMetrics.density
    private val gridPaint = Paint().apply { color = Color.rgb(0xC8, 0xD6, 0xC8); strokeWidth = density }
    private val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD3, 0x2F, 0x2F) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x21, 0x21, 0x21)
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE4))
    }

    /** Centres the map on this location. */
    fun render(latitude: Double, longitude: Double) {
        // The fields are set before the listener runs, so a listener that reads latitude and
        // longitude sees the new values.
        this.latitude = latitude
        this.longitude = longitude
        onLocationChanged?.invoke(latitude, longitude)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A view 200 px wide at density 2 gets vertical lines at x = 0, 64, 128 and 192; the loop
        // stops once x reaches the width.
        val step = 32 * density
        var x = 0f
        while (x < width) { canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint); x += step }
        var y = 0f
        while (y < height) { canvas.drawLine(0f, y, width.toFloat(), y, gridPaint); y += step }
        val lat = latitude ?: return
        val lon = longitude ?: return
        // Copied into a local so that the null check and the drawing use the same drawable even if
        // the property is reassigned meanwhile.
        val pin = pin
        if (pin == null) {
            canvas.drawCircle(width / 2f, height / 2f, 8 * density, pinPaint)
        } else {
            // Centred by the pin's intrinsic size, with integer halves: a 48×48 pin in a 200×100
            // view gets the bounds 76, 26, 124, 74.
            pin.setBounds(width / 2 - pin.intrinsicWidth / 2, height / 2 - pin.intrinsicHeight / 2, width / 2 + pin.intrinsicWidth / 2, height / 2 + pin.intrinsicHeight / 2)
            pin.draw(canvas)
        }
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale; the text's
        // baseline sits 24 dp below the centre.
        canvas.drawText(String.format(Locale.ROOT, "%.5f, %.5f", lat, lon), width / 2f, height / 2f + 24 * density, textPaint)
    }
}
