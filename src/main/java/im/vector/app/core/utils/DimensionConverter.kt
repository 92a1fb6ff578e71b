package im.vector.app.core.utils

import android.content.res.Resources
import android.util.TypedValue
import javax.inject.Inject

/**
 * Converts sizes between density-independent pixels and the screen's pixels.
 */
class DimensionConverter @Inject constructor(val resources: Resources) {

    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
