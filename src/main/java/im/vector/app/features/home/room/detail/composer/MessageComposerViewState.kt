package im.vector.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.home.room.detail.arguments.TimelineArgs

/**
 * State of the composer under a room's (or thread's) timeline; [voiceMessageAmplitudes] are the
 * waveform of the voice message recorded for playback before it is sent.
 */
data class MessageComposerViewState(
        val roomId: String,
        val rootThreadEventId: String? = null,
        val isFullScreen: Boolean = false,
        val canSendMessage: CanSendStatus = CanSendStatus.Allowed,
        val sendMode: SendMode = SendMode.Regular(""),
        val voiceMessageAmplitudes: List<Int> = emptyList(),
) : MavericksState {

    constructor(args: TimelineArgs) : this(
            roomId = args.roomId,
            rootThreadEventId = args.threadTimelineArgs?.rootThreadEventId,
    )
}
