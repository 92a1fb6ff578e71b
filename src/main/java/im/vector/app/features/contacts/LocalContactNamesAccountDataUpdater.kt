/*
 * Mirrors that account-data event into LocalContactNamesStore. Each session start launches a
 * collector in the session's coroutine scope. On every emission, the collector replaces the
 * store's stored names with the parsed map.
 */
package im.vector.app.features.contacts

import im.vector.app.features.session.coroutineScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.flow.flow

@Singleton
class LocalContactNamesAccountDataUpdater @Inject constructor(
        private val localContactNamesStore: LocalContactNamesStore,
) {
    private var job: Job? = null

    fun onSessionStarted(session: Session) {
        // Cancelling the earlier job first keeps a single collector alive across repeated session
        // starts.
        job?.cancel()
        job = session.coroutineScope.launch {
            session.flow()
                    .liveUserAccountData(LocalContactNamesAccountData.EVENT_TYPE)
                    .onEach { opt ->
                        val content = opt.orNull()?.content
                        // An absent event gives null content and therefore an empty map, so
                        // setAllFromAccountData removes every stored name.
                        val names = LocalContactNamesAccountData.extractNames(content)
                        localContactNamesStore.setAllFromAccountData(names)
                    }
                    .collect()
        }
    }
}
