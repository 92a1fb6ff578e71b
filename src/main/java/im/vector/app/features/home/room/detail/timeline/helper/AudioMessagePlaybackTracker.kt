package im.vector.app.features.home.room.detail.timeline.helper

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the timeline's audio messages (and the voice message being recorded, as [RECORDING_ID]),
 * one at a time, and tells the item that tracks each one how its playback goes. Runs on the main
 * thread.
 */
@Singleton
class AudioMessagePlaybackTracker @Inject constructor() {

    /** Told each change of one audio's playback. */
    interface Listener {
        fun onUpdate(state: State)
    }

    sealed class State {
        object Idle : State()

        /** [playbackTime] in milliseconds, [percentage] of the whole audio played, from 0 to 1. */
        data class Playing(val playbackTime: Int, val percentage: Float) : State()
        data class Paused(val playbackTime: Int, val percentage: Float) : State()
        data class Error(val throwable: Throwable) : State()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = HashMap<String, Listener>()
    private val states = HashMap<String, State>()
    private var mediaPlayer: MediaPlayer? = null
    private var playingId: String? = null

    private val ticker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            val id = playingId ?: return
            if (!player.isPlaying) return
            setState(id, State.Playing(player.currentPosition, percentage(player)))
            mainHandler.postDelayed(this, TICK_MILLIS)
        }
    }

    /** [listener] follows the playback of [id] from now on, starting with its current state. */
    fun track(id: String, listener: Listener) {
        listeners[id] = listener
        listener.onUpdate(getPlaybackState(id))
    }

    fun untrack(id: String) {
        listeners.remove(id)
    }

    fun getPlaybackState(id: String): State = states[id] ?: State.Idle

    /**
     * Plays [file] as [id], from where it was paused or moved to; pauses it when it is the one
     * playing. Another audio that was playing stops.
     */
    fun startOrPausePlayback(id: String, file: File) {
        val player = mediaPlayer
        if (id == playingId && player != null) {
            if (player.isPlaying) {
                player.pause()
                setState(id, State.Paused(player.currentPosition, percentage(player)))
            } else {
                player.start()
                ticker.run()
            }
            return
        }
        stopPlayback()
        val newPlayer = MediaPlayer()
        try {
            newPlayer.apply {
                setDataSource(file.path)
                setOnCompletionListener { stopPlayback() }
                prepare()
            }
            (states[id] as? State.Paused)?.let { newPlayer.seekTo((it.percentage * newPlayer.duration).toInt()) }
            newPlayer.start()
            mediaPlayer = newPlayer
            playingId = id
            ticker.run()
        } catch (failure: Exception) {
            if (mediaPlayer !== newPlayer) newPlayer.release()
            setState(id, State.Error(failure))
        }
    }

    /** Moves the playback of [id] to [percentage] of its [duration] (milliseconds), playing or not. */
    fun seekTo(id: String, percentage: Float, duration: Int) {
        val player = mediaPlayer
        if (id == playingId && player != null) {
            player.seekTo((percentage * player.duration).toInt())
            setState(id, if (player.isPlaying) State.Playing(player.currentPosition, percentage) else State.Paused(player.currentPosition, percentage))
        } else {
            setState(id, State.Paused((percentage * duration).toInt(), percentage))
        }
    }

    /** Stops what is playing; its item goes back to idle. */
    fun stopPlayback() {
        mainHandler.removeCallbacks(ticker)
        mediaPlayer?.release()
        mediaPlayer = null
        playingId?.let { setState(it, State.Idle) }
        playingId = null
    }

    private fun percentage(player: MediaPlayer): Float =
            if (player.duration > 0) player.currentPosition.toFloat() / player.duration else 0f

    private fun setState(id: String, state: State) {
        states[id] = state
        listeners[id]?.onUpdate(state)
    }

    companion object {
        /** The id of the voice message being recorded, for its playback before it is sent. */
        const val RECORDING_ID = "RECORDING_ID"
        private const val TICK_MILLIS = 100L
    }
}
