/*
 * Supplies a VoiceBroadcastRecorder to Dagger by delegating to the providesVoiceBroadcastRecorder
 * method on VoiceModule's companion, not by calling a constructor. Three providers are stored when
 * the factory is made. get() resolves a Context, an ActiveSessionHolder and a
 * GetVoiceBroadcastStateEventLiveUseCase, then hands them to the static
 * providesVoiceBroadcastRecorder, which forwards them to the module. Which recorder comes back,
 * and whether it is new on each call, is decided by the module method, not here.
 */
package im.vector.app.core.di;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;

import javax.inject.Provider;

public final class VoiceModule_Companion_ProvidesVoiceBroadcastRecorderFactory implements Factory<VoiceBroadcastRecorder> {

    /**
     * The three providers are final and set once; none is resolved until get() runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ActiveSessionHolder> sessionHolderProvider;
    private final Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider;

    public VoiceModule_Companion_ProvidesVoiceBroadcastRecorderFactory(Provider<Context> contextProvider,
                                                                       Provider<ActiveSessionHolder> sessionHolderProvider,
                                                                       Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.getVoiceBroadcastStateEventLiveUseCaseProvider = getVoiceBroadcastStateEventLiveUseCaseProvider;
    }

    @Override
    public VoiceBroadcastRecorder get() {
        // All three providers are asked on every call, left to right in argument order, before the
        // module method runs; an exception from any of them stops the recorder from being
        // requested.
        return providesVoiceBroadcastRecorder(contextProvider.get(), sessionHolderProvider.get(), getVoiceBroadcastStateEventLiveUseCaseProvider.get());
    }

    public static VoiceModule_Companion_ProvidesVoiceBroadcastRecorderFactory create(Provider<Context> contextProvider,
                                                                            Provider<ActiveSessionHolder> sessionHolderProvider,
                                                                            Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
        // Forwards the three providers unchanged and in the same order as the constructor expects.
        return new VoiceModule_Companion_ProvidesVoiceBroadcastRecorderFactory(contextProvider, sessionHolderProvider,
                getVoiceBroadcastStateEventLiveUseCaseProvider);
    }

    public static VoiceBroadcastRecorder providesVoiceBroadcastRecorder(Context context,
                                                                        ActiveSessionHolder sessionHolder,
                                                                        GetVoiceBroadcastStateEventLiveUseCase getVoiceBroadcastStateEventLiveUseCase) {
        // Reached through the Companion field of VoiceModule; whatever the module returns is
        // passed back unchanged.
        return VoiceModule.Companion.providesVoiceBroadcastRecorder(context, sessionHolder, getVoiceBroadcastStateEventLiveUseCase);
    }
}
