/*
 * Creates VoteToPollUseCase instances from an ActiveSessionHolder obtained through a provider. get
 * resolves the holder only when called and passes it to newInstance, which runs the constructor,
 * so every get returns a new use case.
 */
package im.vector.app.features.home.room.detail.poll;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class VoteToPollUseCase_Factory implements Factory<VoteToPollUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public VoteToPollUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public VoteToPollUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static VoteToPollUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new VoteToPollUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Takes the holder directly, skipping the provider, for callers that already have one.
   */
  public static VoteToPollUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new VoteToPollUseCase(activeSessionHolder);
  }
}
