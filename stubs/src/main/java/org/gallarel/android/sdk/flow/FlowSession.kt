// Stands in for the SDK's flow() extensions: live queries of a Session as Kotlin flows.
package org.gallarel.android.sdk.flow

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

class FlowSession(private val session: Session) {

    fun liveUserAccountData(type: String): Flow<Optional<UserAccountDataEvent>> =
            session.accountDataService().getLiveUserAccountDataEvent(type).asFlow().distinctUntilChanged()

    fun liveUser(userId: String): Flow<Optional<User>> =
            session.userService().getUserLive(userId).asFlow().distinctUntilChanged()
}

fun Session.flow(): FlowSession = FlowSession(this)

fun <T : Any> Flow<Optional<T>>.unwrap(): Flow<T> = map { it.getOrNull() }.filterNotNull()
