package im.vector.app.features.home.room.detail.composer.voice;

/**
 * Sets the injected fields on a recorder view that already exists.
 */
public interface VoiceMessageRecorderView_GeneratedInjector {
    void injectVoiceMessageRecorderView(VoiceMessageRecorderView voiceMessageRecorderView);
}
