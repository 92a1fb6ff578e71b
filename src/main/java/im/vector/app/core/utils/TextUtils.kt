package im.vector.app.core.utils

import android.content.Context
import android.text.format.Formatter

object TextUtils {

    /** A size in bytes as the user reads it, e.g. "1.2 MB". */
    fun formatFileSize(context: Context, fileSize: Long): String = Formatter.formatFileSize(context, fileSize)
}
