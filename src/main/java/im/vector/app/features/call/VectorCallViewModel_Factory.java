package im.vector.app.features.call;

/**
 * This does not implement Factory, because the initial state comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class VectorCallViewModel_Factory {
  public VectorCallViewModel_Factory() {
  }

  public VectorCallViewModel get(VectorCallViewState initialState) {
    return newInstance(initialState);
  }

  public static VectorCallViewModel_Factory create() {
    return new VectorCallViewModel_Factory();
  }

  public static VectorCallViewModel newInstance(VectorCallViewState initialState) {
    return new VectorCallViewModel(initialState);
  }
}
