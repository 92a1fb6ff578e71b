package im.vector.app.features.call.webrtc;

/**
 * Sets the injected fields on a service that already exists.
 */
public interface ScreenCaptureAndroidService_GeneratedInjector {
    void injectScreenCaptureAndroidService(ScreenCaptureAndroidService screenCaptureAndroidService);
}
