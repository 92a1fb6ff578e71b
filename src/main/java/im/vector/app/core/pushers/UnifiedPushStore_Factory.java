/*
 * Creates UnifiedPushStore instances for Dagger from a Context, a FcmHelper and a
 * SharedPreferences provider. get() resolves the three providers and hands them to newInstance,
 * which calls the store constructor. The SharedPreferences passed in is whatever the defaultPrefs
 * binding supplies; this factory does not choose a preferences file itself.
 */
package im.vector.app.core.pushers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnifiedPushStore_Factory implements Factory<UnifiedPushStore> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<SharedPreferences> defaultPrefsProvider;

  public UnifiedPushStore_Factory(Provider<Context> contextProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<SharedPreferences> defaultPrefsProvider) {
    this.contextProvider = contextProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.defaultPrefsProvider = defaultPrefsProvider;
  }

  @Override
  public UnifiedPushStore get() {
    // The providers are resolved anew for each call, and each call returns a fresh
    // UnifiedPushStore object.
    return newInstance(contextProvider.get(), fcmHelperProvider.get(), defaultPrefsProvider.get());
  }

  public static UnifiedPushStore_Factory create(Provider<Context> contextProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<SharedPreferences> defaultPrefsProvider) {
    return new UnifiedPushStore_Factory(contextProvider, fcmHelperProvider, defaultPrefsProvider);
  }

  public static UnifiedPushStore newInstance(Context context, FcmHelper fcmHelper,
      SharedPreferences defaultPrefs) {
    // Parameter order (context, FcmHelper, preferences) must line up with the UnifiedPushStore
    // constructor.
    return new UnifiedPushStore(context, fcmHelper, defaultPrefs);
  }
}
