package im.vector.app.features.location.live.tracking;

/**
 * Sets the injected fields on a service that already exists.
 */
public interface LocationSharingAndroidService_GeneratedInjector {
    void injectLocationSharingAndroidService(LocationSharingAndroidService locationSharingAndroidService);
}
