package im.vector.app.core.platform

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {
    /** [PendingIntent.FLAG_IMMUTABLE] where the platform has it (API 23+), else no flag. */
    val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    /** [PendingIntent.FLAG_MUTABLE] where the platform has it (API 31+), for intents that a reply fills in. */
    val FLAG_MUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
