/*
 * Passes the recorder view's callbacks to the composer view model and drives the view's timer and
 * playback display. A start sends StartRecordingVoiceMessage and launches a one-second ticker that
 * redraws the view's timer. An end or a delete stops the ticker, untracks RECORDING_ID and sends
 * EndRecordingVoiceMessage with the cancel flag. A playback tap registers a tracker listener whose
 * updates are drawn together with the view model's amplitudes.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.databinding.FragmentVoiceRecorderBinding
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.lib.core.utils.timer.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The room screen's voice message recorder: holding the mic button records, releasing it sends
 * the message through the composer's view model, cancelling drops it. A locked recording plays
 * and pauses (as [AudioMessagePlaybackTracker.RECORDING_ID]) before it is sent or deleted.
 */
class VoiceRecorderFragment : Hilt_VoiceRecorderFragment(), MavericksView, VoiceMessageRecorderView.Callback {

    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var clock: Clock

    /**
     * Taken from the parent fragment, so this fragment and the room screen act on the same
     * composer state.
     */
    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    private var views: FragmentVoiceRecorderBinding? = null
    /**
     * The running timer loop, or null; stopTicker runs before each launch, so at most one loop
     * updates the timer.
     */
    private var recordingTicker: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVoiceRecorderBinding.inflate(inflater, container, false).also { views = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the view's touches and taps reach no handler, since the view calls its
        // callback through a null-safe call.
        views?.voiceMessageRecorderView?.callback = this
    }

    override fun onDestroyView() {
        stopTicker()
        // Stops tracker updates before the binding is cleared, so renderPlayback no longer runs
        // for this view.
        audioMessagePlaybackTracker.untrack(AudioMessagePlaybackTracker.RECORDING_ID)
        views = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit

    override fun onVoiceRecordingStarted() {
        messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        stopTicker()
        // Runs in the view lifecycle scope, so the loop also ends when the view is destroyed.
        recordingTicker = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                // The delay comes first, so the first redraw lands one second after the press; the
                // view shows 0:00 until then. The length limit is checked only on these ticks, so
                // a recording can run up to one tick past it.
                delay(TICK_MILLIS)
                views?.voiceMessageRecorderView?.renderRecordingTime()
            }
        }
    }

    override fun onVoiceRecordingEnded(isCancelled: Boolean) {
        stopTicker()
        audioMessagePlaybackTracker.untrack(AudioMessagePlaybackTracker.RECORDING_ID)
        messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled))
    }

    /** The first tap stops the recording and plays it, the next ones pause and resume it. */
    override fun onVoicePlaybackButtonClicked() {
        // With the ticker stopped, renderRecordingTime can no longer end the recording by the
        // length limit during playback.
        stopTicker()
        audioMessagePlaybackTracker.track(AudioMessagePlaybackTracker.RECORDING_ID, object : AudioMessagePlaybackTracker.Listener {
            override fun onUpdate(state: AudioMessagePlaybackTracker.State) = renderPlayback(state)
        })
        messageComposerViewModel.handle(MessageComposerAction.PlayOrPauseVoiceMessage)
    }

    private fun renderPlayback(state: AudioMessagePlaybackTracker.State) {
        // Any other state shows position 0 and no progress; for example, Paused at 12000 ms with
        // 0.4 gives 12000 to 0.4f.
        val (playbackTime, percentage) = when (state) {
            is AudioMessagePlaybackTracker.State.Playing -> state.playbackTime to state.percentage
            is AudioMessagePlaybackTracker.State.Paused -> state.playbackTime to state.percentage
            else -> 0 to 0f
        }
        val amplitudes = withState(messageComposerViewModel) { it.voiceMessageAmplitudes }
        views?.voiceMessageRecorderView?.renderPlayback(
                playbackTime.toLong(), state is AudioMessagePlaybackTracker.State.Playing, amplitudes, percentage
        )
    }

    /**
     * Deleting takes the cancelled end path, so the ticker and the tracking are cleared as well.
     */
    override fun onDeleteVoiceMessage() = onVoiceRecordingEnded(isCancelled = true)

    private fun stopTicker() {
        recordingTicker?.cancel()
        recordingTicker = null
    }

    private companion object {
        const val TICK_MILLIS = 1_000L
    }
}
