/*
 * Builds VectorSettingsLabsViewModel instances that need a state chosen by the caller as well as
 * three injected dependencies. The constructor stores a provider for each dependency. get resolves
 * all three at call time and hands them, after the caller's state, to newInstance, which runs the
 * view model constructor. Because get takes an argument, this class does not implement a Dagger
 * Factory interface and is reached through VectorSettingsLabsViewModel_Factory_Impl.
 */
package im.vector.app.features.settings.labs;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase;
import im.vector.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase;

import javax.inject.Provider;

public final class VectorSettingsLabsViewModel_Factory {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider;

  private final Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider;

  public VectorSettingsLabsViewModel_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.updateMatrixClientInfoUseCaseProvider = updateMatrixClientInfoUseCaseProvider;
    this.deleteMatrixClientInfoUseCaseProvider = deleteMatrixClientInfoUseCaseProvider;
  }

  /**
   * Each call resolves the three providers again and constructs a new view model, so two calls
   * never share an instance even with the same initial state.
   */
  public VectorSettingsLabsViewModel get(VectorSettingsLabsViewState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get(), updateMatrixClientInfoUseCaseProvider.get(), deleteMatrixClientInfoUseCaseProvider.get());
  }

  public static VectorSettingsLabsViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<DeleteMatrixClientInfoUseCase> deleteMatrixClientInfoUseCaseProvider) {
    return new VectorSettingsLabsViewModel_Factory(activeSessionHolderProvider, updateMatrixClientInfoUseCaseProvider, deleteMatrixClientInfoUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: initial state first, then the session
   * holder and the two client-info use cases.
   */
  public static VectorSettingsLabsViewModel newInstance(VectorSettingsLabsViewState initialState,
      ActiveSessionHolder activeSessionHolder,
      UpdateMatrixClientInfoUseCase updateMatrixClientInfoUseCase,
      DeleteMatrixClientInfoUseCase deleteMatrixClientInfoUseCase) {
    return new VectorSettingsLabsViewModel(initialState, activeSessionHolder, updateMatrixClientInfoUseCase, deleteMatrixClientInfoUseCase);
  }
}
