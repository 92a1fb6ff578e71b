// Stands in for the SDK's tracker of media downloads: listeners follow the download of one media
// URL from start to end.
package org.gallarel.android.sdk.api.session.file

interface ContentDownloadStateTracker {
    fun track(key: String, updateListener: UpdateListener)
    fun unTrack(key: String, updateListener: UpdateListener)

    interface UpdateListener {
        fun onDownloadStateUpdate(state: State)
    }

    sealed class State {
        object Idle : State()
        object Downloading : State()
        object Success : State()
        data class Failure(val throwable: Throwable) : State()
    }
}
