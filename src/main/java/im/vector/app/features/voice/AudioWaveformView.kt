/*
 * Keeps a list of amplitude samples that initialize, add and clear change, each change redrawing
 * the view. onDraw fits one bar per 4 dp of width and draws the newest samples that fit. Each bar
 * is centred vertically, with a height proportional to its sample.
 */
package im.vector.app.features.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The waveform of a voice message as vertical bars, one per amplitude sample (0..32767); the part
 * before [progress] (0..1) is drawn in the played colour.
 */
class AudioWaveformView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = mutableListOf<Int>()
    private val density = resources.displayMetrics.density
    /**
     * The 2 dp strokes sit on a 4 dp step, leaving a 2 dp gap between bars.
     */
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x0D, 0xBD, 0x8B); strokeWidth = 2 * density }
    private val pendingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x9E, 0x9E, 0x9E); strokeWidth = 2 * density }

    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped, so 1.5 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun initialize(samples: List<Int>) {
        amplitudes.clear()
        amplitudes.addAll(samples)
        invalidate()
    }

    fun add(amplitude: Int) {
        amplitudes.add(amplitude)
        invalidate()
    }

    fun clear() {
        amplitudes.clear()
        // Setting progress also redraws, so the emptied list shows.
        progress = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = 4 * density
        // With a width of 400 px and a density of 2, the step is 8 px and 50 bars fit; of 80
        // samples, the last 50 are drawn.
        val count = minOf(amplitudes.size, (width / step).toInt())
        val samples = amplitudes.takeLast(count)
        val middle = height / 2f
        samples.forEachIndexed { i, amplitude ->
            val x = i * step + step / 2
            // Each half-bar is at least 1 dp, so silence still shows a 2 dp stub; 32767 reaches
            // the top and bottom.
            val half = maxOf(density, middle * amplitude / 32767f)
            // With a progress of 0.5 and 50 bars, bars 0 to 24 are drawn as played.
            canvas.drawLine(x, middle - half, x, middle + half, if (i < progress * count) playedPaint else pendingPaint)
        }
    }
}
