/*
 * Draws an audio message row and keeps it in step with playback. bind wires the play button and
 * the seek bar, and registers a tracker listener under the message's event id; renderState then
 * redraws the button, the bar and the time text on each state the tracker reports. Two directions
 * meet in the seek bar: user drags leave through onSeek as a share of the whole, and the tracker's
 * percentage comes back in to move the bar. unbind must untrack the same event id and clear the
 * seek listener, because Epoxy reuses holders for other rows.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import java.util.Locale

/**
 * Timeline item of an audio message: its name, a play/pause button and how far it has played,
 * as the [audioMessagePlaybackTracker] tells; the seek bar moves the playback.
 */
@EpoxyModelClass
abstract class MessageAudioItem : AbsMessageItem<MessageAudioItem.Holder>() {

    @EpoxyAttribute
    var filename: String? = null

    @EpoxyAttribute
    var mxcUrl: String? = null

    /** The length of the audio, in milliseconds. */
    @EpoxyAttribute
    var duration: Int = 0

    @EpoxyAttribute
    var fileSize: Long = 0

    @EpoxyAttribute
    var izLocalFile: Boolean = false

    /** Told where the user moved the seek bar to, as a share of the whole audio. */
    @EpoxyAttribute
    var onSeek: ((Float) -> Unit)? = null

    @EpoxyAttribute
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null

    @EpoxyAttribute
    var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null

    @EpoxyAttribute
    var playbackControlButtonClickListener: ClickListener? = null

    @EpoxyAttribute
    var audioMessagePlaybackTracker: AudioMessagePlaybackTracker? = null

    override fun getViewStubId() = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.filenameView.text = filename
        holder.playbackControlButton.onClick(playbackControlButtonClickListener)
        holder.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user are passed on. Setting progress in renderState also fires
                // this callback, with fromUser false, and would otherwise echo the tracker's own
                // position back as a seek. For example, progress 250 on a max of 1000 seeks to
                // 0.25.
                if (fromUser) onSeek?.invoke(progress.toFloat() / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        // The listener is keyed by the event id from the shared attributes, and unbind untracks
        // that same id.
        audioMessagePlaybackTracker?.track(attributes.informationData.eventId, object : AudioMessagePlaybackTracker.Listener {
            override fun onUpdate(state: AudioMessagePlaybackTracker.State) = renderState(holder, state)
        })
        renderSendState(holder.view, holder.filenameView)
    }

    private fun renderState(holder: Holder, state: AudioMessagePlaybackTracker.State) {
        // Only Playing and Paused carry a position. Any other state puts the bar at zero and takes
        // time 0.
        val (playbackTime, percentage) = when (state) {
            is AudioMessagePlaybackTracker.State.Playing -> state.playbackTime to state.percentage
            is AudioMessagePlaybackTracker.State.Paused -> state.playbackTime to state.percentage
            else -> 0 to 0f
        }
        // Only Playing shows the pause icon and pause description; paused, idle and error states
        // all offer play.
        val isPlaying = state is AudioMessagePlaybackTracker.State.Playing
        holder.playbackControlButton.setImageResource(if (isPlaying) R.drawable.ic_play_pause_pause else R.drawable.ic_play_pause_play)
        holder.playbackControlButton.contentDescription = holder.view.context.getString(
                if (isPlaying) R.string.a11y_pause_audio_message else R.string.a11y_play_audio_message
        )
        // percentage is a 0..1 share scaled to the bar's max and truncated. For example, 0.375 on
        // a max of 100 gives progress 37.
        holder.seekBar.progress = (percentage * holder.seekBar.max).toInt()
        // On Error the time text becomes the failure message with the file name. Idle shows the
        // full duration, and the other states show the position reached.
        holder.playbackTimeView.text = if (state is AudioMessagePlaybackTracker.State.Error) {
            holder.view.context.getString(R.string.error_audio_message_unable_to_play, filename)
        } else {
            formatTime(if (state is AudioMessagePlaybackTracker.State.Idle) duration else playbackTime)
        }
    }

    /**
     * Gives whole minutes, then the remaining seconds padded to two digits. For example, 125400 ms
     * gives 2:05. Locale.ROOT keeps the digits the same whatever the device locale.
     */
    private fun formatTime(millis: Int): String = String.format(Locale.ROOT, "%d:%02d", millis / 60_000, millis / 1000 % 60)

    override fun unbind(holder: Holder) {
        // Ends the tracking started in bind and drops the seek listener before the holder is
        // handed back for reuse.
        audioMessagePlaybackTracker?.untrack(attributes.informationData.eventId)
        holder.seekBar.setOnSeekBarChangeListener(null)
        super.unbind(holder)
    }

    /**
     * Views looked up inside the inflated STUB_ID stub.
     */
    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val playbackControlButton by bind<ImageButton>(R.id.audioPlaybackControlButton)
        val playbackTimeView by bind<TextView>(R.id.audioPlaybackTime)
        val seekBar by bind<SeekBar>(R.id.audioSeekBar)
        val filenameView by bind<TextView>(R.id.messageFilenameView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentAudioStub
    }
}
