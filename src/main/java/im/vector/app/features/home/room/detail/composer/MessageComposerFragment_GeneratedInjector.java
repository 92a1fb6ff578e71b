package im.vector.app.features.home.room.detail.composer;

/**
 * Sets the injected fields on a fragment that already exists.
 */
public interface MessageComposerFragment_GeneratedInjector {
    void injectMessageComposerFragment(MessageComposerFragment messageComposerFragment);
}
