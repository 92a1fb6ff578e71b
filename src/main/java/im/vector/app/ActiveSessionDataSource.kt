package im.vector.app

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Optional

/**
 * The active session of the app, as a value that session-level services follow: the session
 * holder posts it when a session starts or ends, and [stream] replays the current one to each new
 * collector.
 */
@Singleton
class ActiveSessionDataSource @Inject constructor() {

    private val state = MutableStateFlow<Optional<Session>>(Optional.empty())

    val currentValue: Optional<Session>
        get() = state.value

    fun post(value: Optional<Session>) {
        state.value = value
    }

    fun stream(): Flow<Optional<Session>> = state
}
