/*
 * Holds one update release and, when invoked, publishes it into the shared nullable release state,
 * replacing any earlier value.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState
import im.vector.app.features.updates.UniTalkUpdateRelease
import kotlinx.coroutines.CoroutineScope

private class OtaReleaseSetter(
    private val release: UniTalkUpdateRelease,
    private val otaRelease: MutableState<UniTalkUpdateRelease?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        otaRelease.value = release
    }
}
