// Stands in for the SDK's download tracker: keeps the state of each media URL the session
// downloads and tells its listeners on the main thread.
package org.gallarel.android.sdk.internal.session.content

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DefaultContentDownloadStateTracker : ContentDownloadStateTracker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val states = ConcurrentHashMap<String, ContentDownloadStateTracker.State>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<ContentDownloadStateTracker.UpdateListener>>()

    override fun track(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        listeners.getOrPut(key) { CopyOnWriteArrayList() }.add(updateListener)
        updateListener.onDownloadStateUpdate(states[key] ?: ContentDownloadStateTracker.State.Idle)
    }

    override fun unTrack(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        listeners[key]?.remove(updateListener)
    }

    fun update(key: String, state: ContentDownloadStateTracker.State) {
        states[key] = state
        mainHandler.post { listeners[key]?.forEach { it.onDownloadStateUpdate(state) } }
    }
}
