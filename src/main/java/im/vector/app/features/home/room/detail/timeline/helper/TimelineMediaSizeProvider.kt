package im.vector.app.features.home.room.detail.timeline.helper

import android.content.res.Resources
import javax.inject.Inject
import kotlin.math.min

/**
 * The largest size, in pixels, that media (images, videos, maps) take in the timeline: a share of
 * the screen's narrower side.
 */
class TimelineMediaSizeProvider @Inject constructor(
        private val resources: Resources,
) {

    /** The maximum width and height. */
    fun getMaxSize(): Pair<Int, Int> {
        val metrics = resources.displayMetrics
        val side = min(metrics.widthPixels, metrics.heightPixels)
        return (side * WIDTH_SHARE).toInt() to (side * HEIGHT_SHARE).toInt()
    }

    private companion object {
        const val WIDTH_SHARE = 0.66f
        const val HEIGHT_SHARE = 0.5f
    }
}
