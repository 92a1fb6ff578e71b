/*
 * Connects a file item's views to the session's download tracker for one content URL. While a
 * download runs the progress bar shows, and a finished or failed download swaps the file icon.
 * bind registers a listener with the tracker and records it per URL in a map shared by this
 * singleton. unbind takes the listener out of the map and off the tracker. Each bind first unbinds
 * the same URL, so at most one listener per URL is tracked at a time.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows the download of a file on its timeline item: a progress bar while it downloads, then the
 * downloaded (or failed) icon.
 */
@Singleton
class ContentDownloadStateTrackerBinder @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /**
     * Keyed by content URL, so unbind can hand the tracker back the very listener it was given.
     */
    private val updateListeners = HashMap<String, ContentDownloadStateTracker.UpdateListener>()

    fun bind(mxcUrl: String, holder: MessageFileItem.Holder) {
        // Without an active session, nothing is tracked or recorded.
        val tracker = activeSessionHolder.getSafeActiveSession()?.contentDownloadProgressTracker() ?: return
        unbind(mxcUrl)
        val listener = object : ContentDownloadStateTracker.UpdateListener {
            override fun onDownloadStateUpdate(state: ContentDownloadStateTracker.State) {
                holder.progressBar.visibility = if (state is ContentDownloadStateTracker.State.Downloading) View.VISIBLE else View.GONE
                when (state) {
                    is ContentDownloadStateTracker.State.Success -> holder.fileImageView.setImageResource(R.drawable.ic_file_downloaded)
                    is ContentDownloadStateTracker.State.Failure -> holder.fileImageView.setImageResource(R.drawable.ic_file_download_failed)
                    else -> Unit
                }
            }
        }
        updateListeners[mxcUrl] = listener
        tracker.track(mxcUrl, listener)
    }

    fun unbind(mxcUrl: String) {
        // Removal from the map happens first, so the entry is dropped even when no session is left
        // to untrack from.
        val listener = updateListeners.remove(mxcUrl) ?: return
        activeSessionHolder.getSafeActiveSession()?.contentDownloadProgressTracker()?.unTrack(mxcUrl, listener)
    }
}
