/*
 * Creates LoginViewModel objects from a caller-supplied LoginViewState plus nine dependencies
 * taken from Providers. LoginViewModel_Factory_Impl holds an instance and calls get(initialState)
 * whenever LoginViewModel.Factory.create is used. The providers are stored at construction and
 * read only when get runs. Each new view model therefore receives whatever each Provider returns
 * at that moment.
 */
package im.vector.app.features.login;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;
import im.vector.app.features.homeserver.ServerFailoverService;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

public final class LoginViewModel_Factory {
  /**
   * Supplies the value passed as applicationContext. The field type is plain Context, so which
   * context arrives is decided by the binding behind this provider.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  /**
   * This field is itself a Provider of StringProvider. get() unwraps it once, so the view model
   * receives the StringProvider, not this Provider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final Provider<ServerFailoverService> serverFailoverServiceProvider;

  /**
   * The nine providers are stored without being called. Their order here mirrors the newInstance
   * and LoginViewModel constructor parameters, which get relies on.
   */
  public LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.serverFailoverServiceProvider = serverFailoverServiceProvider;
  }

  /**
   * Reads each of the nine providers exactly once per call, in field order, and passes
   * initialState first. If any provider throws, no view model is built and the exception reaches
   * the caller.
   */
  public LoginViewModel get(LoginViewState initialState) {
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), configureAndStartSessionUseCaseProvider.get(), serverFailoverServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine providers; nothing is resolved here.
   */
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, configureAndStartSessionUseCaseProvider, serverFailoverServiceProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, with no Provider involved.
   * Each call creates a new LoginViewModel, and the arguments go to its constructor in exactly
   * this order.
   */
  public static LoginViewModel newInstance(LoginViewState initialState, Context applicationContext,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase,
      ServerFailoverService serverFailoverService) {
    return new LoginViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, configureAndStartSessionUseCase, serverFailoverService);
  }
}
