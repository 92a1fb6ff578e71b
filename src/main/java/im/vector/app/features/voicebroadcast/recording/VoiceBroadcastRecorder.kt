package im.vector.app.features.voicebroadcast.recording

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase

/**
 * Records a room's voice broadcast; provided by [im.vector.app.core.di.VoiceModule].
 */
class VoiceBroadcastRecorder(
        private val context: Context,
        private val sessionHolder: ActiveSessionHolder,
        private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
)
