package im.vector.app.core.services;

/**
 * Sets the injected fields on a service that already exists.
 */
public interface CallAndroidService_GeneratedInjector {
    void injectCallAndroidService(CallAndroidService callAndroidService);
}
