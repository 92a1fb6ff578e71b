package im.vector.lib.core.utils.timer

import javax.inject.Inject

/**
 * The wall clock the app reads "now" from.
 */
open class Clock @Inject constructor() {
    open fun epochMillis(): Long = System.currentTimeMillis()
}
