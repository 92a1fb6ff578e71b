package im.vector.app.core.services;

import android.app.Service;

import im.vector.app.core.di.Injector;

/**
 * Base of CallAndroidService in the Hilt shape: injects the service through the component's
 * {@link CallAndroidService_GeneratedInjector} when it is created.
 */
public abstract class Hilt_CallAndroidService extends Service {
  @Override
  public void onCreate() {
    ((CallAndroidService_GeneratedInjector) Injector.get(this)).injectCallAndroidService((CallAndroidService) this);
    super.onCreate();
  }
}
