/*
 * Supplies UnifiedPushHelper objects for Dagger from six providers, covering context, push store,
 * strings, the Matrix SDK entry point, FcmHelper and MdmService. The factory only holds providers
 * until get() is called. get() then resolves each one and routes them through newInstance to the
 * UnifiedPushHelper constructor. The same FcmHelper type is also requested by the store factory,
 * so the helper and its store may depend on a shared FcmHelper binding.
 */
package im.vector.app.core.pushers;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.mdm.MdmService;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

public final class UnifiedPushHelper_Factory implements Factory<UnifiedPushHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<MdmService> mdmServiceProvider;

  public UnifiedPushHelper_Factory(Provider<Context> contextProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<MdmService> mdmServiceProvider) {
    this.contextProvider = contextProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.mdmServiceProvider = mdmServiceProvider;
  }

  @Override
  public UnifiedPushHelper get() {
    // All six providers are resolved on every call, in declaration order. A failure in any get()
    // aborts construction before the later providers are reached.
    return newInstance(contextProvider.get(), unifiedPushStoreProvider.get(), stringProvider.get(), matrixProvider.get(), fcmHelperProvider.get(), mdmServiceProvider.get());
  }

  public static UnifiedPushHelper_Factory create(Provider<Context> contextProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<MdmService> mdmServiceProvider) {
    return new UnifiedPushHelper_Factory(contextProvider, unifiedPushStoreProvider, stringProvider, matrixProvider, fcmHelperProvider, mdmServiceProvider);
  }

  /**
   * Takes plain dependencies rather than providers and builds a new UnifiedPushHelper with new.
   * The argument order must match the helper's constructor exactly.
   */
  public static UnifiedPushHelper newInstance(Context context, UnifiedPushStore unifiedPushStore,
      StringProvider stringProvider, Matrix matrix, FcmHelper fcmHelper, MdmService mdmService) {
    return new UnifiedPushHelper(context, unifiedPushStore, stringProvider, matrix, fcmHelper, mdmService);
  }
}
