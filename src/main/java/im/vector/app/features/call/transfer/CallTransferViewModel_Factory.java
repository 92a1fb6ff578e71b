/*
 * Builds CallTransferViewModel instances: the caller gives the initial state, and the injected
 * provider gives the WebRtcCallManager.
 */
package im.vector.app.features.call.transfer;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;

public final class CallTransferViewModel_Factory {
  private final Provider<WebRtcCallManager> callManagerProvider;

  public CallTransferViewModel_Factory(Provider<WebRtcCallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  /**
   * Reads the provider on each call, not once in the constructor, so every view model gets
   * whatever manager the provider returns at that moment.
   */
  public CallTransferViewModel get(CallTransferViewState initialState) {
    return newInstance(initialState, callManagerProvider.get());
  }

  public static CallTransferViewModel_Factory create(Provider<WebRtcCallManager> callManagerProvider) {
    return new CallTransferViewModel_Factory(callManagerProvider);
  }

  /**
   * Lets a caller that already holds a manager build the view model without a provider.
   */
  public static CallTransferViewModel newInstance(CallTransferViewState initialState,
      WebRtcCallManager callManager) {
    return new CallTransferViewModel(initialState, callManager);
  }
}
