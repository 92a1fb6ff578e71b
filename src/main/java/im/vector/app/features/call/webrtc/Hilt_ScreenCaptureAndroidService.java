package im.vector.app.features.call.webrtc;

import android.app.Service;

import im.vector.app.core.di.Injector;

/**
 * Base of ScreenCaptureAndroidService in the Hilt shape: injects the service through the component's
 * {@link ScreenCaptureAndroidService_GeneratedInjector} when it is created.
 */
public abstract class Hilt_ScreenCaptureAndroidService extends Service {
  @Override
  public void onCreate() {
    ((ScreenCaptureAndroidService_GeneratedInjector) Injector.get(this)).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) this);
    super.onCreate();
  }
}
