/*
 * Builds DefaultAppNameProvider objects for Dagger: get() pulls a Context from the stored provider
 * each time it is called and passes it to the constructor through newInstance, so every call
 * yields a new object.
 */
package im.vector.app.core.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAppNameProvider_Factory implements Factory<DefaultAppNameProvider> {
  private final Provider<Context> contextProvider;

  public DefaultAppNameProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppNameProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultAppNameProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultAppNameProvider_Factory(contextProvider);
  }

  public static DefaultAppNameProvider newInstance(Context context) {
    return new DefaultAppNameProvider(context);
  }
}
