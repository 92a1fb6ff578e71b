/*
 * Builds a LegalsViewModel from a given LegalsState. The factory keeps no state, so the instances
 * that create returns behave the same.
 */
package im.vector.app.features.settings.legals;

public final class LegalsViewModel_Factory {
  public LegalsViewModel_Factory() {
  }

  public LegalsViewModel get(LegalsState initialState) {
    return newInstance(initialState);
  }

  public static LegalsViewModel_Factory create() {
    return new LegalsViewModel_Factory();
  }

  public static LegalsViewModel newInstance(LegalsState initialState) {
    return new LegalsViewModel(initialState);
  }
}
