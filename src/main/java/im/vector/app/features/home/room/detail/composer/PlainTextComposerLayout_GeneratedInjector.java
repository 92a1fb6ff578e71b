package im.vector.app.features.home.room.detail.composer;

/**
 * Sets the injected fields on a plain-text composer layout that already exists.
 */
public interface PlainTextComposerLayout_GeneratedInjector {
    void injectPlainTextComposerLayout(PlainTextComposerLayout plainTextComposerLayout);
}
