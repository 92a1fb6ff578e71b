/*
 * Creates CheckIfCurrentSessionCanBeVerifiedUseCase instances whose only dependency is the active
 * session holder. get fetches the holder from the stored provider on every call and passes it to
 * newInstance, which calls the constructor. Nothing is cached here, so two get calls produce two
 * separate use case objects.
 */
package im.vector.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIfCurrentSessionCanBeVerifiedUseCase_Factory implements Factory<CheckIfCurrentSessionCanBeVerifiedUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCurrentSessionCanBeVerifiedUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(activeSessionHolderProvider);
  }

  // Static, so the use case can be built straight from a holder without going through the
  // provider.
  public static CheckIfCurrentSessionCanBeVerifiedUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase(activeSessionHolder);
  }
}
