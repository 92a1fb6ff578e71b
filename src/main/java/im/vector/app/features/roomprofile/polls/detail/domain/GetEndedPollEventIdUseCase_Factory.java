/*
 * Supplies GetEndedPollEventIdUseCase objects from a provider of ActiveSessionHolder. create
 * stores the provider, and get resolves it and passes the holder to newInstance, which calls the
 * constructor. The holder is looked up on each get and never at construction, so building this
 * factory does not touch the session holder.
 */
package im.vector.app.features.roomprofile.polls.detail.domain;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEndedPollEventIdUseCase_Factory implements Factory<GetEndedPollEventIdUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetEndedPollEventIdUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetEndedPollEventIdUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetEndedPollEventIdUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetEndedPollEventIdUseCase_Factory(activeSessionHolderProvider);
  }

  public static GetEndedPollEventIdUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new GetEndedPollEventIdUseCase(activeSessionHolder);
  }
}
