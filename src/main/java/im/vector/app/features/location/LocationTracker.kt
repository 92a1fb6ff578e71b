package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.location.LocationManager
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.utils.PermissionChecker
import javax.inject.Inject

/**
 * Tells where the device is, from the last fix of its location providers.
 */
class LocationTracker @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val buildMeta: BuildMeta,
        private val permissionChecker: PermissionChecker,
) {

    /** The newest fix of any enabled provider, or null without a fix or without the permission. */
    fun getLastKnownLocation(): LocationData? {
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return null
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        return locationManager.getProviders(true)
                .mapNotNull { provider -> runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull() }
                .maxByOrNull { it.time }
                ?.let { LocationData(it.latitude, it.longitude, it.accuracy.toDouble().takeIf { _ -> it.hasAccuracy() }) }
    }
}
