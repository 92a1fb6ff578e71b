/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * VideoNotePreviewDialogFragment.
 */
package im.vector.app.features.home.room.detail;

public interface VideoNotePreviewDialogFragment_GeneratedInjector {
    void injectVideoNotePreviewDialogFragment(VideoNotePreviewDialogFragment videoNotePreviewDialogFragment);
}
