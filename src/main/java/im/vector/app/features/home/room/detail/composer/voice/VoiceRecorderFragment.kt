package im.vector.app.features.home.room.detail.composer.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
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
 * the message through the composer's view model, cancelling drops it.
 */
class VoiceRecorderFragment : Hilt_VoiceRecorderFragment(), MavericksView, VoiceMessageRecorderView.Callback {

    @Inject lateinit var audioMessagePlaybackTracker: AudioMessagePlaybackTracker
    @Inject lateinit var clock: Clock

    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    private var views: FragmentVoiceRecorderBinding? = null
    private var recordingTicker: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVoiceRecorderBinding.inflate(inflater, container, false).also { views = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views?.voiceMessageRecorderView?.callback = this
    }

    override fun onDestroyView() {
        stopTicker()
        views = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit

    override fun onVoiceRecordingStarted() {
        messageComposerViewModel.handle(MessageComposerAction.StartRecordingVoiceMessage)
        stopTicker()
        recordingTicker = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(TICK_MILLIS)
                views?.voiceMessageRecorderView?.renderRecordingTime()
            }
        }
    }

    override fun onVoiceRecordingEnded(isCancelled: Boolean) {
        stopTicker()
        messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled))
    }

    override fun onVoicePlaybackButtonClicked() = Unit

    override fun onDeleteVoiceMessage() {
        stopTicker()
        messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled = true))
    }

    private fun stopTicker() {
        recordingTicker?.cancel()
        recordingTicker = null
    }

    private companion object {
        const val TICK_MILLIS = 1_000L
    }
}
