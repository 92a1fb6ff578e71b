package im.vector.app.features.location.live.tracking;

import android.app.Service;

import im.vector.app.core.di.Injector;

/**
 * Base of LocationSharingAndroidService in the Hilt shape: injects the service through the
 * component's {@link LocationSharingAndroidService_GeneratedInjector} when it is created.
 */
public abstract class Hilt_LocationSharingAndroidService extends Service {
  @Override
  public void onCreate() {
    ((LocationSharingAndroidService_GeneratedInjector) Injector.get(this)).injectLocationSharingAndroidService((LocationSharingAndroidService) this);
    super.onCreate();
  }
}
