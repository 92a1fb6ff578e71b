/*
 * Creates LocalContactNamesAccountDataUpdater objects for Dagger, each wrapping a
 * LocalContactNamesStore taken from the held provider.
 */
package im.vector.app.features.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContactNamesAccountDataUpdater_Factory implements Factory<LocalContactNamesAccountDataUpdater> {
  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public LocalContactNamesAccountDataUpdater_Factory(
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public LocalContactNamesAccountDataUpdater get() {
    // One provider call and one new updater per get, so two calls give two distinct updaters,
    // which share a store only if the provider returns the same one.
    return newInstance(localContactNamesStoreProvider.get());
  }

  public static LocalContactNamesAccountDataUpdater_Factory create(
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new LocalContactNamesAccountDataUpdater_Factory(localContactNamesStoreProvider);
  }

  public static LocalContactNamesAccountDataUpdater newInstance(
      LocalContactNamesStore localContactNamesStore) {
    return new LocalContactNamesAccountDataUpdater(localContactNamesStore);
  }
}
