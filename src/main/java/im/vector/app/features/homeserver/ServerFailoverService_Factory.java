/*
 * Dagger factory for ServerFailoverService, supplying the default SharedPreferences and a
 * StringProvider. create stores the two providers. Each get() resolves both and calls newInstance,
 * so every call yields a new service object. Any state the service keeps in preferences is
 * therefore shared between instances only through that preferences object.
 */
package im.vector.app.features.homeserver;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class ServerFailoverService_Factory implements Factory<ServerFailoverService> {
  private final Provider<SharedPreferences> defaultPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public ServerFailoverService_Factory(Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ServerFailoverService get() {
    // Preferences are resolved before the string provider, matching the constructor's parameter
    // order.
    return newInstance(defaultPreferencesProvider.get(), stringProvider.get());
  }

  public static ServerFailoverService_Factory create(
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new ServerFailoverService_Factory(defaultPreferencesProvider, stringProvider);
  }

  /**
   * Builds the service from already-resolved dependencies.
   */
  public static ServerFailoverService newInstance(SharedPreferences defaultPreferences,
      StringProvider stringProvider) {
    return new ServerFailoverService(defaultPreferences, stringProvider);
  }
}
