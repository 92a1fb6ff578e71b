/*
 * Declares the single method through which a VideoNoteRecorderOverlayFragment receives its
 * injected dependencies.
 */
package im.vector.app.features.home.room.detail.composer.voice;

public interface VideoNoteRecorderOverlayFragment_GeneratedInjector {
  void injectVideoNoteRecorderOverlayFragment(VideoNoteRecorderOverlayFragment videoNoteRecorderOverlayFragment);
}
