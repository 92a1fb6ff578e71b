package im.vector.app.core.epoxy

import android.view.View

typealias ClickListener = (View) -> Unit

/** Sets [listener] as the view's click listener, or clears it (and clickability) when null. */
fun View.onClick(listener: ClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        isClickable = false
    } else {
        setOnClickListener(listener)
    }
}
