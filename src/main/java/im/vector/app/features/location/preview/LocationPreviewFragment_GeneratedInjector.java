/*
 * Hilt_LocationPreviewFragment casts its context's injector to this and calls it once, on first
 * attach.
 */
package im.vector.app.features.location.preview;

public interface LocationPreviewFragment_GeneratedInjector {
    void injectLocationPreviewFragment(LocationPreviewFragment locationPreviewFragment);
}
