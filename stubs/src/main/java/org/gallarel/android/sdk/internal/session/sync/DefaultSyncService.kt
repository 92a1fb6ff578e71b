// Stands in for the SDK's sync service over the in-process homeserver stand-in: the sync runs while
// the device has a network, and each delivery from the stand-in is an incremental sync request.
package org.gallarel.android.sdk.internal.session.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.sync.SyncState

internal class DefaultSyncService(context: Context) : SyncService {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val syncRequestState = MutableStateFlow<SyncRequestState>(SyncRequestState.IncrementalSyncIdle)

    /** Follows the device's default network while observed. */
    private val syncState = object : LiveData<SyncState>() {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update()
            override fun onLost(network: Network) = update()
        }

        override fun onActive() {
            update()
            connectivityManager.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)

        @Suppress("DEPRECATION")
        private fun update() = postValue(if (connectivityManager.activeNetworkInfo?.isConnected == true) SyncState.Running else SyncState.NoNetwork)
    }

    override fun getSyncStateLive(): LiveData<SyncState> = syncState

    override fun getSyncRequestStateFlow(): Flow<SyncRequestState> = syncRequestState

    /** Applies one delivery from the server as an incremental sync request. */
    fun incrementalSync(apply: () -> Unit) {
        syncRequestState.value = SyncRequestState.IncrementalSyncParsing
        try {
            apply()
        } finally {
            syncRequestState.value = SyncRequestState.IncrementalSyncDone
        }
    }
}
