// Stands in for the SDK's sync service: the session's sync state and its sync request state.
package org.gallarel.android.sdk.api.session.sync

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface SyncService {
    fun getSyncStateLive(): LiveData<SyncState>
    fun getSyncRequestStateFlow(): Flow<SyncRequestState>
}
