/*
 * Builds OnboardingViewModel objects that need a caller-supplied OnboardingViewState as well as
 * eighteen injected dependencies. It does not implement Dagger's Factory, because its get takes
 * that state as an argument. OnboardingViewModel_Factory_Impl wraps it behind the
 * OnboardingViewModel.Factory interface. The path runs from create or the constructor, which store
 * the providers, to get(initialState), which resolves every provider. The values then go through
 * newInstance into the OnboardingViewModel constructor, in one fixed argument order.
 */
package im.vector.app.features.onboarding;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.VectorOverrides;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.homeserver.ServerFailoverService;
import im.vector.app.features.login.HomeServerConnectionConfigFactory;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.mdm.MdmService;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

/**
 * Holds no state besides the providers, so one instance can serve any number of get calls.
 */
public final class OnboardingViewModel_Factory {
  /**
   * The eighteen provider fields cover every OnboardingViewModel constructor argument except the
   * initial state. They are kept unresolved so that nothing is created until get runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UriFilenameResolver> uriFilenameResolverProvider;

  private final Provider<DirectLoginUseCase> directLoginUseCaseProvider;

  private final Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<RegistrationActionHandler> registrationActionHandlerProvider;

  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final Provider<ServerFailoverService> serverFailoverServiceProvider;

  private final Provider<MdmService> mdmServiceProvider;

  /**
   * Parameter order matches the order in which get later passes the resolved values to
   * newInstance. Adding a dependency means adding it in the same position here, in create, in
   * newInstance and in both argument lists.
   */
  public OnboardingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider,
      Provider<MdmService> mdmServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.uriFilenameResolverProvider = uriFilenameResolverProvider;
    this.directLoginUseCaseProvider = directLoginUseCaseProvider;
    this.startAuthenticationFlowUseCaseProvider = startAuthenticationFlowUseCaseProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.registrationActionHandlerProvider = registrationActionHandlerProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.serverFailoverServiceProvider = serverFailoverServiceProvider;
    this.mdmServiceProvider = mdmServiceProvider;
  }

  /**
   * The initial state is passed through untouched as the first argument, followed by the eighteen
   * resolved dependencies. For example, get(s) yields new OnboardingViewModel(s, context,
   * authenticationService, …, mdmService). Each call asks all eighteen providers again. The view
   * models it returns are therefore separate objects, while unscoped dependencies may also differ
   * between calls.
   */
  public OnboardingViewModel get(OnboardingViewState initialState) {
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), vectorFeaturesProvider.get(), analyticsTrackerProvider.get(), uriFilenameResolverProvider.get(), directLoginUseCaseProvider.get(), startAuthenticationFlowUseCaseProvider.get(), vectorOverridesProvider.get(), registrationActionHandlerProvider.get(), sdkIntProvider.get(), configureAndStartSessionUseCaseProvider.get(), serverFailoverServiceProvider.get(), mdmServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eighteen providers in the same order.
   */
  public static OnboardingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider,
      Provider<MdmService> mdmServiceProvider) {
    return new OnboardingViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, vectorFeaturesProvider, analyticsTrackerProvider, uriFilenameResolverProvider, directLoginUseCaseProvider, startAuthenticationFlowUseCaseProvider, vectorOverridesProvider, registrationActionHandlerProvider, sdkIntProvider, configureAndStartSessionUseCaseProvider, serverFailoverServiceProvider, mdmServiceProvider);
  }

  /**
   * Takes nineteen plain arguments: the state first, then one value per provider field in
   * declaration order. Because it needs no providers, a caller holding ready objects can build the
   * view model directly.
   */
  public static OnboardingViewModel newInstance(OnboardingViewState initialState, Context context,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService, VectorFeatures vectorFeatures,
      AnalyticsTracker analyticsTracker, UriFilenameResolver uriFilenameResolver,
      DirectLoginUseCase directLoginUseCase,
      StartAuthenticationFlowUseCase startAuthenticationFlowUseCase,
      VectorOverrides vectorOverrides, RegistrationActionHandler registrationActionHandler,
      BuildVersionSdkIntProvider sdkIntProvider,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase,
      ServerFailoverService serverFailoverService, MdmService mdmService) {
    return new OnboardingViewModel(initialState, context, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, vectorFeatures, analyticsTracker, uriFilenameResolver, directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, sdkIntProvider, configureAndStartSessionUseCase, serverFailoverService, mdmService);
  }
}
