/*
 * Supplies TestSystemSettings instances through Dagger's Factory interface from a
 * FragmentActivity, a StringProvider, an SDK-level provider and a notification permission manager.
 * get resolves the four stored providers on every call and passes them to newInstance, which
 * invokes the constructor, while create is the static entry point that wraps the providers.
 * Nothing is cached between calls.
 */
package im.vector.app.features.settings.troubleshoot;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.NotificationPermissionManager;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

public final class TestSystemSettings_Factory implements Factory<TestSystemSettings> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The SDK level is not read from the platform here; the built object receives whatever
   * BuildVersionSdkIntProvider the graph binds.
   */
  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  public TestSystemSettings_Factory(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  @Override
  public TestSystemSettings get() {
    // The four providers are queried in parameter order on each call, and a failure in one leaves
    // the later ones unqueried.
    return newInstance(contextProvider.get(), stringProvider.get(), sdkIntProvider.get(), notificationPermissionManagerProvider.get());
  }

  public static TestSystemSettings_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    return new TestSystemSettings_Factory(contextProvider, stringProvider, sdkIntProvider, notificationPermissionManagerProvider);
  }

  public static TestSystemSettings newInstance(FragmentActivity context,
      StringProvider stringProvider, BuildVersionSdkIntProvider sdkIntProvider,
      NotificationPermissionManager notificationPermissionManager) {
    return new TestSystemSettings(context, stringProvider, sdkIntProvider, notificationPermissionManager);
  }
}
