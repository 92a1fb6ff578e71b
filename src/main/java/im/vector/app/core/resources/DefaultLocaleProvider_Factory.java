/*
 * Supplies DefaultLocaleProvider objects to Dagger: each get() call asks the stored Provider for
 * Resources at that moment, not when the factory is built, and hands the result to newInstance,
 * which calls the constructor, so every call creates a fresh object.
 */
package im.vector.app.core.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLocaleProvider_Factory implements Factory<DefaultLocaleProvider> {
  private final Provider<Resources> resourcesProvider;

  public DefaultLocaleProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultLocaleProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static DefaultLocaleProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new DefaultLocaleProvider_Factory(resourcesProvider);
  }

  public static DefaultLocaleProvider newInstance(Resources resources) {
    return new DefaultLocaleProvider(resources);
  }
}
