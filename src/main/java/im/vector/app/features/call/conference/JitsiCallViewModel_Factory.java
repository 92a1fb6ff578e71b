/*
 * Builds JitsiCallViewModel instances from an initial state alone; the factory has no fields or
 * dependencies.
 */
package im.vector.app.features.call.conference;

public final class JitsiCallViewModel_Factory {
  public JitsiCallViewModel_Factory() {
  }

  public JitsiCallViewModel get(JitsiCallViewState initialState) {
    return newInstance(initialState);
  }

  public static JitsiCallViewModel_Factory create() {
    return new JitsiCallViewModel_Factory();
  }

  /**
   * Both get and this static method simply pass the state to the constructor.
   */
  public static JitsiCallViewModel newInstance(JitsiCallViewState initialState) {
    return new JitsiCallViewModel(initialState);
  }
}
