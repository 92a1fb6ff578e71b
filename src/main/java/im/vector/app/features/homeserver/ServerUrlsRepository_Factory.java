/*
 * Dagger factory for ServerUrlsRepository, which takes a SharedPreferences instance and a
 * StringProvider. create captures the providers once. Each get() resolves both and constructs a
 * new repository through newInstance. Two repositories built this way see the same stored values
 * whenever the provider hands back the same preferences object.
 */
package im.vector.app.features.homeserver;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class ServerUrlsRepository_Factory implements Factory<ServerUrlsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public ServerUrlsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ServerUrlsRepository get() {
    // Arguments follow the constructor order: preferences first, then the string provider.
    return newInstance(sharedPreferencesProvider.get(), stringProvider.get());
  }

  public static ServerUrlsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new ServerUrlsRepository_Factory(sharedPreferencesProvider, stringProvider);
  }

  /**
   * Static constructor path shared by get() and by callers that already hold the dependencies.
   */
  public static ServerUrlsRepository newInstance(SharedPreferences sharedPreferences,
      StringProvider stringProvider) {
    return new ServerUrlsRepository(sharedPreferences, stringProvider);
  }
}
