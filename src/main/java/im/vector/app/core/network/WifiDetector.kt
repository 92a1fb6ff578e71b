/*
 * Answers from the current network's transport whether the device is on Wi-Fi.
 */
package im.vector.app.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Tells whether the device's network is Wi-Fi.
 */
class WifiDetector @Inject constructor(
        context: Context,
) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    /**
     * No active network, or no capabilities for it, yields false.
     */
    fun isConnectedToWifi(): Boolean =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
