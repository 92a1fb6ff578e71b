/*
 * Builds SignoutSessionsUseCase instances from a provider of the active session holder and a
 * provider of InterceptSignoutFlowResponseUseCase. create only stores the providers. Each get call
 * resolves both providers and passes the results to newInstance, which runs the constructor.
 * InterceptSignoutFlowResponseUseCase_Factory also builds that interception use case from the
 * session holder, so a full graph reaches ActiveSessionHolder by two paths.
 */
package im.vector.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignoutSessionsUseCase_Factory implements Factory<SignoutSessionsUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // Resolved on every get, so each SignoutSessionsUseCase receives whatever instance this provider
  // returns at that moment.
  private final Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider;

  public SignoutSessionsUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.interceptSignoutFlowResponseUseCaseProvider = interceptSignoutFlowResponseUseCaseProvider;
  }

  @Override
  public SignoutSessionsUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), interceptSignoutFlowResponseUseCaseProvider.get());
  }

  public static SignoutSessionsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    return new SignoutSessionsUseCase_Factory(activeSessionHolderProvider, interceptSignoutFlowResponseUseCaseProvider);
  }

  // Static entry for callers that already hold both dependencies and need no providers.
  public static SignoutSessionsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      InterceptSignoutFlowResponseUseCase interceptSignoutFlowResponseUseCase) {
    return new SignoutSessionsUseCase(activeSessionHolder, interceptSignoutFlowResponseUseCase);
  }
}
