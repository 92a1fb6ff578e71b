/*
 * Builds call view models from the initial state the caller passes, plus a call manager and
 * session read from their providers on each get, so every view model is new.
 */
package im.vector.app.features.call;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * This does not implement Factory, because the initial state comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class VectorCallViewModel_Factory {
  /**
   * The new view model asks this manager for its call by the state's id. If the manager holds no
   * such call, the view model starts in the ended state.
   */
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<Session> sessionProvider;

  public VectorCallViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider,
      Provider<Session> sessionProvider) {
    this.callManagerProvider = callManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  public VectorCallViewModel get(VectorCallViewState initialState) {
    return newInstance(initialState, callManagerProvider.get(), sessionProvider.get());
  }

  public static VectorCallViewModel_Factory create(Provider<WebRtcCallManager> callManagerProvider,
      Provider<Session> sessionProvider) {
    return new VectorCallViewModel_Factory(callManagerProvider, sessionProvider);
  }

  public static VectorCallViewModel newInstance(VectorCallViewState initialState,
      WebRtcCallManager callManager, Session session) {
    return new VectorCallViewModel(initialState, callManager, session);
  }
}
