/*
 * Builds UnregisterUnifiedPushUseCase objects for Dagger from four providers: context,
 * VectorPreferences, UnifiedPushStore and UnifiedPushHelper. The constructor and create only keep
 * the providers. get() resolves them in declaration order and passes them to newInstance, which
 * constructs the use case. Because a UnifiedPushHelper is itself built from a UnifiedPushStore
 * provider, resolving this factory can pull in the store twice, depending on how the store is
 * bound.
 */
package im.vector.app.core.pushers;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class UnregisterUnifiedPushUseCase_Factory implements Factory<UnregisterUnifiedPushUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  /**
   * Stores the four providers without resolving them; argument order here is also the order create
   * uses.
   */
  public UnregisterUnifiedPushUseCase_Factory(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  @Override
  public UnregisterUnifiedPushUseCase get() {
    // Resolves context, preferences, store and helper in that order. If any get() throws, no use
    // case is returned and the later providers are not called.
    return newInstance(contextProvider.get(), vectorPreferencesProvider.get(), unifiedPushStoreProvider.get(), unifiedPushHelperProvider.get());
  }

  public static UnregisterUnifiedPushUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new UnregisterUnifiedPushUseCase_Factory(contextProvider, vectorPreferencesProvider, unifiedPushStoreProvider, unifiedPushHelperProvider);
  }

  /**
   * Lets a caller construct the use case from ready dependencies; each call returns a new object.
   */
  public static UnregisterUnifiedPushUseCase newInstance(Context context,
      VectorPreferences vectorPreferences, UnifiedPushStore unifiedPushStore,
      UnifiedPushHelper unifiedPushHelper) {
    return new UnregisterUnifiedPushUseCase(context, vectorPreferences, unifiedPushStore, unifiedPushHelper);
  }
}
