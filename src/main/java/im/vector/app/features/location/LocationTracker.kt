package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.utils.PermissionChecker
import javax.inject.Inject

/**
 * Tells where the device is, from the last fix of its location providers, and follows its fixes.
 */
class LocationTracker @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val buildMeta: BuildMeta,
        private val permissionChecker: PermissionChecker,
) {

    /** Hears each new place of the device. */
    fun interface Callback {
        fun onLocationUpdate(locationData: LocationData)
    }

    private val listeners = HashMap<Callback, LocationListener>()

    /** The newest fix of any enabled provider, or null without a fix or without the permission. */
    fun getLastKnownLocation(): LocationData? {
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return null
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        return locationManager.getProviders(true)
                .mapNotNull { provider -> runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull() }
                .maxByOrNull { it.time }
                ?.toLocationData()
    }

    /** Tells [callback] each new fix of the most precise enabled provider, on the main thread, until [removeCallback]. */
    fun addCallback(callback: Callback) {
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) || callback in listeners) return
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return
        // One provider, the most precise enabled one: the passive provider repeats the others' fixes.
        val provider = locationManager.getBestProvider(Criteria().apply { accuracy = Criteria.ACCURACY_FINE }, true) ?: return
        val listener = LocationListener { callback.onLocationUpdate(it.toLocationData()) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(provider, MIN_TIME_TO_UPDATE_LOCATION_MILLIS, 0f, listener, Looper.getMainLooper())
    }

    fun removeCallback(callback: Callback) {
        val listener = listeners.remove(callback) ?: return
        context.getSystemService(LocationManager::class.java)?.removeUpdates(listener)
    }

    private fun Location.toLocationData() = LocationData(latitude, longitude, accuracy.toDouble().takeIf { hasAccuracy() })

    private companion object {
        const val MIN_TIME_TO_UPDATE_LOCATION_MILLIS = 1_000L
    }
}
