package im.vector.app.core.platform

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {
    /** [PendingIntent.FLAG_IMMUTABLE] where the platform has it (API 23+), else no flag. */
    val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
}
