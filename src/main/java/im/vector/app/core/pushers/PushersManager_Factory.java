/*
 * Assembles a PushersManager for Dagger from eight providers, one for each constructor dependency.
 * The constructor and create only store the providers, so nothing is resolved until get() runs.
 * get() resolves every provider and forwards the values to newInstance, whose parameter order
 * mirrors the PushersManager constructor. newInstance is the single place where the object is
 * actually built, shared by get() and by any caller holding ready dependencies.
 */
package im.vector.app.core.pushers;

import dagger.internal.Factory;

import im.vector.app.core.device.GetDeviceInfoUseCase;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.AppNameProvider;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.homeserver.ServerFailoverService;
import im.vector.app.features.mdm.MdmService;

import javax.inject.Provider;

public final class PushersManager_Factory implements Factory<PushersManager> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppNameProvider> appNameProvider;

  private final Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<ServerFailoverService> serverFailoverServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no effect on the
   * dependencies. The parameter order must stay identical to create and to the field assignments
   * below.
   */
  public PushersManager_Factory(Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider, Provider<StringProvider> stringProvider,
      Provider<AppNameProvider> appNameProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.localeProvider = localeProvider;
    this.stringProvider = stringProvider;
    this.appNameProvider = appNameProvider;
    this.getDeviceInfoUseCaseProvider = getDeviceInfoUseCaseProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.serverFailoverServiceProvider = serverFailoverServiceProvider;
  }

  @Override
  public PushersManager get() {
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order. If one provider's get() throws, the later providers are never asked and no
    // PushersManager is returned.
    return newInstance(unifiedPushHelperProvider.get(), activeSessionHolderProvider.get(), localeProvider.get(), stringProvider.get(), appNameProvider.get(), getDeviceInfoUseCaseProvider.get(), mdmServiceProvider.get(), serverFailoverServiceProvider.get());
  }

  public static PushersManager_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider, Provider<StringProvider> stringProvider,
      Provider<AppNameProvider> appNameProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<ServerFailoverService> serverFailoverServiceProvider) {
    // Equivalent to calling the constructor; the eight providers are passed through unchanged and
    // in the same order.
    return new PushersManager_Factory(unifiedPushHelperProvider, activeSessionHolderProvider, localeProvider, stringProvider, appNameProvider, getDeviceInfoUseCaseProvider, mdmServiceProvider, serverFailoverServiceProvider);
  }

  /**
   * Every call yields a distinct object through new. All arguments are concrete dependencies, so
   * tests or other factories can build a PushersManager without Provider wrappers.
   */
  public static PushersManager newInstance(UnifiedPushHelper unifiedPushHelper,
      ActiveSessionHolder activeSessionHolder, LocaleProvider localeProvider,
      StringProvider stringProvider, AppNameProvider appNameProvider,
      GetDeviceInfoUseCase getDeviceInfoUseCase, MdmService mdmService,
      ServerFailoverService serverFailoverService) {
    return new PushersManager(unifiedPushHelper, activeSessionHolder, localeProvider, stringProvider, appNameProvider, getDeviceInfoUseCase, mdmService, serverFailoverService);
  }
}
