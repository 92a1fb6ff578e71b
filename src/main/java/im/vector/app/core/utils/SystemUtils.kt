package im.vector.app.core.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.getSystemService
import timber.log.Timber

/**
 * Puts [text] on the clipboard.
 */
fun copyToClipboard(context: Context, text: CharSequence) {
    context.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText("", text))
}

@JvmName("copyToClipboardFrom")
fun Context.copyToClipboard(text: CharSequence) = copyToClipboard(this, text)

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Starts [intent], telling the user when no app on the device handles it.
 */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No activity for $intent")
        toast("No application can handle this action")
    }
}

/**
 * Opens the system screen where the user lets this app install packages; the result comes back
 * through [activityResultLauncher].
 */
fun startInstallFromSourceIntent(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            .setData(Uri.parse("package:${context.packageName}"))
    try {
        activityResultLauncher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        context.toast("No application can handle this action")
    }
}
