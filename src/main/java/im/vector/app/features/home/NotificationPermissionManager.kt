package im.vector.app.features.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import javax.inject.Inject

/**
 * Asks for the permission to post notifications where the system needs it.
 */
class NotificationPermissionManager @Inject constructor() {

    /** Asks the user, over [activity], to let the app post notifications (Android 13+), unless they already did. */
    fun eventuallyRequestPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }

    private companion object {
        const val REQUEST_CODE = 0x6e6f
    }
}
