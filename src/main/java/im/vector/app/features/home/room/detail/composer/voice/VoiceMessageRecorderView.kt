package im.vector.app.features.home.room.detail.composer.voice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.di.Injector
import im.vector.app.databinding.ViewVoiceMessageRecorderBinding
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * The microphone button of the composer and what it shows: hold it to record, release it to send;
 * slide up while holding to lock the recording, which then goes on without the finger until send or
 * delete is tapped, and the play button plays the recording back with its waveform and time.
 */
class VoiceMessageRecorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onVoiceRecordingStarted()
        fun onVoiceRecordingEnded(isCancelled: Boolean)
        fun onVoicePlaybackButtonClicked()
        fun onDeleteVoiceMessage()
    }

    @Inject lateinit var clock: Clock
    @Inject lateinit var voiceMessageConfig: VoiceMessageConfig

    val views = ViewVoiceMessageRecorderBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: Callback? = null

    private var recordingStartMillis = 0L
    private var touchDownY = 0f
    private var isLocked = false
    private var isRecording = false

    init {
        // Injected through the component here, as a view entry point is, so [clock] is set before any touch.
        if (!isInEditMode) (Injector.get(context) as VoiceMessageRecorderView_GeneratedInjector).injectVoiceMessageRecorderView(this)
        showIdle()
        views.voiceMessageSendButton.setOnClickListener {
            callback?.onVoiceRecordingEnded(isCancelled = false)
            showIdle()
        }
        views.voiceMessageDeletePlayback.setOnClickListener {
            callback?.onDeleteVoiceMessage()
            showIdle()
        }
        views.voicePlaybackControlButton.setOnClickListener { callback?.onVoicePlaybackButtonClicked() }
        setupMicButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMicButton() {
        views.voiceMessageMicButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    recordingStartMillis = clock.epochMillis()
                    isRecording = true
                    touchDownY = event.y
                    showRecording()
                    callback?.onVoiceRecordingStarted()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Sliding up far enough locks the recording: it goes on once the finger lifts.
                    if (!isLocked && isRecording && touchDownY - event.y > LOCK_DISTANCE_DP * resources.displayMetrics.density) showLocked()
                }
                MotionEvent.ACTION_UP -> if (!isLocked && isRecording) {
                    callback?.onVoiceRecordingEnded(isCancelled = false)
                    showIdle()
                }
                MotionEvent.ACTION_CANCEL -> if (!isLocked && isRecording) {
                    callback?.onVoiceRecordingEnded(isCancelled = true)
                    showIdle()
                }
            }
            true
        }
    }

    /** Shows the time recorded so far; the recording stops by itself at the configured limit. */
    fun renderRecordingTime() {
        val elapsed = clock.epochMillis() - recordingStartMillis
        views.voiceMessageTimer.text = formatTime(elapsed)
        if (elapsed >= voiceMessageConfig.lengthLimitMs) {
            callback?.onVoiceRecordingEnded(isCancelled = false)
            showIdle()
        }
    }

    /** Shows the recorded message for playback, at [positionMillis], with its waveform. */
    fun renderPlayback(positionMillis: Long, isPlaying: Boolean, amplitudes: List<Int>, progress: Float) {
        views.voiceMessagePlaybackLayout.isVisible = true
        views.voicePlaybackTime.text = formatTime(positionMillis)
        views.voicePlaybackControlButton.setImageResource(if (isPlaying) R.drawable.ic_play_pause_pause else R.drawable.ic_play_pause_play)
        views.voicePlaybackControlButton.contentDescription = context.getString(if (isPlaying) R.string.label_pause else R.string.label_play)
        views.voicePlaybackWaveform.initialize(amplitudes)
        views.voicePlaybackWaveform.progress = progress
    }

    private fun showIdle() {
        isLocked = false
        isRecording = false
        views.voiceMessageMicButton.isVisible = true
        views.voiceMessageSendButton.isVisible = false
        views.voiceMessageTimer.isVisible = false
        views.voiceMessageTimerIndicator.isVisible = false
        views.voiceMessageSlideToCancel.isVisible = false
        views.voiceMessageSlideToCancelDivider.isVisible = false
        views.voiceMessageLockBackground.isVisible = false
        views.voiceMessageLockImage.isVisible = false
        views.voiceMessageLockArrow.isVisible = false
        views.voiceMessageLockHint.isVisible = false
        views.voiceMessageToast.isVisible = false
        views.voiceMessageBackgroundView.isVisible = false
        views.voiceMessagePlaybackLayout.isVisible = false
    }

    private fun showRecording() {
        views.voiceMessageTimer.isVisible = true
        views.voiceMessageTimerIndicator.isVisible = true
        views.voiceMessageSlideToCancel.isVisible = true
        views.voiceMessageBackgroundView.isVisible = true
        views.voiceMessageLockArrow.isVisible = true
        views.voiceMessageLockHint.isVisible = true
        views.voiceMessageTimer.text = formatTime(0)
    }

    /** The locked recording: its timer, the lock, and play, delete and send in the mic's place. */
    private fun showLocked() {
        isLocked = true
        views.voiceMessageMicButton.isVisible = false
        views.voiceMessageSlideToCancel.isVisible = false
        views.voiceMessageLockArrow.isVisible = false
        views.voiceMessageLockHint.isVisible = false
        views.voiceMessageLockImage.isVisible = true
        views.voiceMessageSendButton.isVisible = true
        renderPlayback(0, isPlaying = false, amplitudes = emptyList(), progress = 0f)
    }

    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    private companion object {
        const val LOCK_DISTANCE_DP = 60
    }
}
