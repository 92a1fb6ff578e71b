/*
 * Creates a SignoutCheckViewModel from the SignoutCheckViewState it is handed; the factory holds
 * no state and needs no dependencies.
 */
package im.vector.app.features.workers.signout;

public final class SignoutCheckViewModel_Factory {
  public SignoutCheckViewModel_Factory() {
  }

  public SignoutCheckViewModel get(SignoutCheckViewState initialState) {
    return newInstance(initialState);
  }

  public static SignoutCheckViewModel_Factory create() {
    return new SignoutCheckViewModel_Factory();
  }

  /**
   * Works without a factory instance; get goes through it too.
   */
  public static SignoutCheckViewModel newInstance(SignoutCheckViewState initialState) {
    return new SignoutCheckViewModel(initialState);
  }
}
