/*
 * Builds InterceptSignoutFlowResponseUseCase instances from providers of ReAuthHelper and
 * ActiveSessionHolder. Making the factory through create or the constructor resolves nothing. Each
 * get call asks both providers for values and forwards them to newInstance, which invokes the
 * constructor. SignoutSessionsUseCase_Factory takes a provider of this use case as one of its
 * inputs.
 */
package im.vector.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptSignoutFlowResponseUseCase_Factory implements Factory<InterceptSignoutFlowResponseUseCase> {
  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public InterceptSignoutFlowResponseUseCase_Factory(Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public InterceptSignoutFlowResponseUseCase get() {
    // The order must match the constructor: reAuthHelper first, then activeSessionHolder.
    return newInstance(reAuthHelperProvider.get(), activeSessionHolderProvider.get());
  }

  public static InterceptSignoutFlowResponseUseCase_Factory create(
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new InterceptSignoutFlowResponseUseCase_Factory(reAuthHelperProvider, activeSessionHolderProvider);
  }

  public static InterceptSignoutFlowResponseUseCase newInstance(ReAuthHelper reAuthHelper,
      ActiveSessionHolder activeSessionHolder) {
    return new InterceptSignoutFlowResponseUseCase(reAuthHelper, activeSessionHolder);
  }
}
