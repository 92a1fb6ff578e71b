/*
 * Creates CallHandoffManager objects for Dagger from a Context, the active session source, the
 * WebRTC call manager, the popup alert manager and a Navigator provider. Unlike the other four
 * dependencies, the Navigator is never resolved here. get and newInstance pass the Provider itself
 * into the manager, so any Navigator lookup is left to the manager. create only stores the
 * providers, and nothing is resolved until get runs.
 */
package im.vector.app.features.call.handoff;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.popup.PopupAlertManager;

import javax.inject.Provider;

public final class CallHandoffManager_Factory implements Factory<CallHandoffManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public CallHandoffManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.callManagerProvider = callManagerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CallHandoffManager get() {
    // The first four providers are resolved here, in parameter order, and a new manager is built
    // on every call; navigatorProvider is forwarded unresolved.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get(), callManagerProvider.get(), popupAlertManagerProvider.get(), navigatorProvider);
  }

  public static CallHandoffManager_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider, Provider<Navigator> navigatorProvider) {
    return new CallHandoffManager_Factory(contextProvider, activeSessionDataSourceProvider, callManagerProvider, popupAlertManagerProvider, navigatorProvider);
  }

  public static CallHandoffManager newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource, WebRtcCallManager callManager,
      PopupAlertManager popupAlertManager, Provider<Navigator> navigatorProvider) {
    return new CallHandoffManager(context, activeSessionDataSource, callManager, popupAlertManager, navigatorProvider);
  }
}
