// Stands in for the SDK's per-room account-data service; only its first-commit assisted factory builds it.
package org.gallarel.android.sdk.internal.session.room.accountdata

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DefaultRoomAccountDataService @AssistedInject constructor(@Assisted private val roomId: String) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): DefaultRoomAccountDataService
    }
}
