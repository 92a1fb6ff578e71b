package im.vector.app.core.platform

import android.os.SystemClock
import android.view.View

private const val CLICK_DEBOUNCE_MS = 300L

/**
 * Runs [onClicked] on a click of [view], ignoring clicks within [CLICK_DEBOUNCE_MS] of the last one.
 */
internal fun setDebouncedClickListener(view: View, onClicked: () -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= CLICK_DEBOUNCE_MS) {
            last = now
            onClicked()
        }
    }
}
