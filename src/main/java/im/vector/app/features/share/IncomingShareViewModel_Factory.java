package im.vector.app.features.share;

/**
 * This does not implement Factory, because the initial state comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class IncomingShareViewModel_Factory {
  public IncomingShareViewModel_Factory() {
  }

  public IncomingShareViewModel get(IncomingShareViewState initialState) {
    return newInstance(initialState);
  }

  public static IncomingShareViewModel_Factory create() {
    return new IncomingShareViewModel_Factory();
  }

  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState) {
    return new IncomingShareViewModel(initialState);
  }
}
