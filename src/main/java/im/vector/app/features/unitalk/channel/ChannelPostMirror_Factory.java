/*
 * Builds ChannelPostMirror objects for Dagger. Each get() call reads the current
 * ActiveSessionDataSource from the stored provider and hands it to newInstance, so every call
 * yields a new mirror.
 */
package im.vector.app.features.unitalk.channel;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;

public final class ChannelPostMirror_Factory implements Factory<ChannelPostMirror> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public ChannelPostMirror_Factory(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public ChannelPostMirror get() {
    // The provider is read on each call, not at construction, so the mirror receives whatever
    // instance the provider supplies at that moment.
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static ChannelPostMirror_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new ChannelPostMirror_Factory(activeSessionDataSourceProvider);
  }

  public static ChannelPostMirror newInstance(ActiveSessionDataSource activeSessionDataSource) {
    return new ChannelPostMirror(activeSessionDataSource);
  }
}
