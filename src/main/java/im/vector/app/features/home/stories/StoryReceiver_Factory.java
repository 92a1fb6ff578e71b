/*
 * Dagger factory for StoryReceiver, which needs an Android Context and the
 * ActiveSessionDataSource. get() resolves both providers and constructs a new receiver on every
 * call. newInstance builds one from values the caller already has, and create only captures the
 * providers for the component.
 */
package im.vector.app.features.home.stories;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class StoryReceiver_Factory implements Factory<StoryReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public StoryReceiver_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public StoryReceiver get() {
    // Context is resolved first, then the session data source, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get());
  }

  public static StoryReceiver_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new StoryReceiver_Factory(contextProvider, activeSessionDataSourceProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static StoryReceiver newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource) {
    return new StoryReceiver(context, activeSessionDataSource);
  }
}
