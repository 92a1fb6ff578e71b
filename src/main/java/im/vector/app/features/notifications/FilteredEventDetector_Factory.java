/*
 * Builds FilteredEventDetector objects for Dagger: the factory keeps a Provider of
 * ActiveSessionDataSource, and get() takes one value from it and hands it to newInstance, which
 * calls the constructor.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class FilteredEventDetector_Factory implements Factory<FilteredEventDetector> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public FilteredEventDetector_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public FilteredEventDetector get() {
    // The provider is read on every call, so each get() returns a new FilteredEventDetector, even
    // when the provider hands back a shared source.
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static FilteredEventDetector_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new FilteredEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static FilteredEventDetector newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new FilteredEventDetector(activeSessionDataSource);
  }
}
