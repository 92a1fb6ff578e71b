/*
 * Builds EnsureFcmTokenIsRetrievedUseCase objects for Dagger from three providers kept in final
 * fields. get() takes one value from each provider and passes them to newInstance, which calls the
 * use case constructor with the same three arguments in the same order. create and the public
 * constructor both build the factory, and newInstance lets a caller build the use case from ready
 * objects without providers.
 */
package im.vector.app.core.pushers;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class EnsureFcmTokenIsRetrievedUseCase_Factory implements Factory<EnsureFcmTokenIsRetrievedUseCase> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EnsureFcmTokenIsRetrievedUseCase_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public EnsureFcmTokenIsRetrievedUseCase get() {
    // Each call resolves all three providers again and constructs a new use case with new. A null
    // provider fails here with a NullPointerException, not when the factory is built.
    return newInstance(unifiedPushHelperProvider.get(), fcmHelperProvider.get(), activeSessionHolderProvider.get());
  }

  public static EnsureFcmTokenIsRetrievedUseCase_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EnsureFcmTokenIsRetrievedUseCase_Factory(unifiedPushHelperProvider, fcmHelperProvider, activeSessionHolderProvider);
  }

  public static EnsureFcmTokenIsRetrievedUseCase newInstance(UnifiedPushHelper unifiedPushHelper,
      FcmHelper fcmHelper, ActiveSessionHolder activeSessionHolder) {
    return new EnsureFcmTokenIsRetrievedUseCase(unifiedPushHelper, fcmHelper, activeSessionHolder);
  }
}
