/*
 * Declares a single call that takes an existing voice recorder fragment for injection.
 */
package im.vector.app.features.home.room.detail.composer.voice;

public interface VoiceRecorderFragment_GeneratedInjector {
    void injectVoiceRecorderFragment(VoiceRecorderFragment voiceRecorderFragment);
}
