/*
 * Builds SessionLearnMoreViewModel objects from an initial state the caller supplies; it needs no
 * injected dependencies, so create takes no arguments and get simply forwards to newInstance.
 */
package im.vector.app.features.settings.devices.v2.more;

public final class SessionLearnMoreViewModel_Factory {
  public SessionLearnMoreViewModel_Factory() {
  }

  public SessionLearnMoreViewModel get(SessionLearnMoreViewState initialState) {
    return newInstance(initialState);
  }

  public static SessionLearnMoreViewModel_Factory create() {
    return new SessionLearnMoreViewModel_Factory();
  }

  public static SessionLearnMoreViewModel newInstance(SessionLearnMoreViewState initialState) {
    return new SessionLearnMoreViewModel(initialState);
  }
}
