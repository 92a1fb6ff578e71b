/*
 * Builds AnalyticsAccountDataViewModel from its initial VectorDummyViewState; get and the static
 * newInstance each construct a new view model per call, and the factory itself holds no state.
 */
package im.vector.app.features.analytics.accountdata;

import im.vector.app.core.platform.VectorDummyViewState;

public final class AnalyticsAccountDataViewModel_Factory {
  public AnalyticsAccountDataViewModel_Factory() {
  }

  public AnalyticsAccountDataViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState);
  }

  public static AnalyticsAccountDataViewModel_Factory create() {
    return new AnalyticsAccountDataViewModel_Factory();
  }

  public static AnalyticsAccountDataViewModel newInstance(VectorDummyViewState initialState) {
    return new AnalyticsAccountDataViewModel(initialState);
  }
}
