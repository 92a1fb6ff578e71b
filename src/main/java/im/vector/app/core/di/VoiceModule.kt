/*
 * Supplies VoiceBroadcastRecorder through a provider that calls its constructor with the context,
 * session holder and state-event use case.
 */
package im.vector.app.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase

/**
 * Provides the voice features' objects that need more than an injectable constructor.
 */
@Module
abstract class VoiceModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesVoiceBroadcastRecorder(
                context: Context,
                sessionHolder: ActiveSessionHolder,
                getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
        ): VoiceBroadcastRecorder = VoiceBroadcastRecorder(context, sessionHolder, getVoiceBroadcastStateEventLiveUseCase)
    }
}
