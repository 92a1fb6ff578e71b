/*
 * Builds PollResponseDataFactory objects for Dagger from a single Provider of ActiveSessionHolder.
 * get resolves the holder and passes it through newInstance, so each call returns a new
 * PollResponseDataFactory.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class PollResponseDataFactory_Factory implements Factory<PollResponseDataFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public PollResponseDataFactory_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PollResponseDataFactory get() {
    // The holder is resolved at each get, not in the constructor.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static PollResponseDataFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(activeSessionHolderProvider);
  }

  public static PollResponseDataFactory newInstance(ActiveSessionHolder activeSessionHolder) {
    return new PollResponseDataFactory(activeSessionHolder);
  }
}
