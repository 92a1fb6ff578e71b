/*
 * Builds ForwardPrivacyManager objects for Dagger by reading the stored ActiveSessionDataSource
 * provider inside get() and passing the result to newInstance. create() and the public constructor
 * are two equivalent ways to obtain the factory.
 */
package im.vector.app.features.unitalk.forward;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class ForwardPrivacyManager_Factory implements Factory<ForwardPrivacyManager> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public ForwardPrivacyManager_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public ForwardPrivacyManager get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static ForwardPrivacyManager_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new ForwardPrivacyManager_Factory(activeSessionDataSourceProvider);
  }

  /**
   * This static entry point skips the provider, so a caller that already holds a data source can
   * build the manager directly.
   */
  public static ForwardPrivacyManager newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new ForwardPrivacyManager(activeSessionDataSource);
  }
}
