package im.vector.app.features.call.transfer;

/**
 * This does not implement Factory, because the initial state comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class CallTransferViewModel_Factory {
  public CallTransferViewModel_Factory() {
  }

  public CallTransferViewModel get(CallTransferViewState initialState) {
    return newInstance(initialState);
  }

  public static CallTransferViewModel_Factory create() {
    return new CallTransferViewModel_Factory();
  }

  public static CallTransferViewModel newInstance(CallTransferViewState initialState) {
    return new CallTransferViewModel(initialState);
  }
}
