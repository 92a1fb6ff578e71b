package im.vector.app.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Tells whether the app holds runtime permissions.
 */
class PermissionChecker @Inject constructor(
        private val context: Context,
) {

    /** True when every one of [permissions] is granted. */
    fun checkPermission(vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
