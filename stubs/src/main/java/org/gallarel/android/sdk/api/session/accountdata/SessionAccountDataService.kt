// Stands in for the SDK's user account data service.
package org.gallarel.android.sdk.api.session.accountdata

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.util.Optional

interface SessionAccountDataService {
    fun getUserAccountDataEvent(type: String): UserAccountDataEvent?
    fun getLiveUserAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>>
    fun getUserAccountDataEvents(types: Set<String>): List<UserAccountDataEvent>
    suspend fun updateUserAccountData(type: String, content: Content)
    fun getRoomAccountDataEvents(types: Set<String>): List<RoomAccountDataEvent>
}
