/*
 * Creates LocalContactNamesStore objects for Dagger from a SharedPreferences provider.
 */
package im.vector.app.features.contacts;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContactNamesStore_Factory implements Factory<LocalContactNamesStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalContactNamesStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalContactNamesStore get() {
    // The preferences are fetched anew on each call and passed to a newly built store; this
    // factory caches neither.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalContactNamesStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalContactNamesStore_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so a store can be built from SharedPreferences already in hand.
   */
  public static LocalContactNamesStore newInstance(SharedPreferences sharedPreferences) {
    return new LocalContactNamesStore(sharedPreferences);
  }
}
