/*
 * Reads the version code of the installed package from the package manager.
 */
package im.vector.app.core.resources

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import im.vector.application.BuildConfig
import javax.inject.Inject

/**
 * Gives the installed version code of the app.
 */
class VersionCodeProvider @Inject constructor(private val context: Context) {

    fun getVersionCode(): Long {
        // An exception from the package manager, or a code of zero or less, falls back to the
        // build's VERSION_CODE.
        return runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            PackageInfoCompat.getLongVersionCode(packageInfo)
        }.getOrNull()?.takeIf { it > 0 } ?: BuildConfig.VERSION_CODE.toLong()
    }
}
