/*
 * Builds AnalyticsConsentViewModel from a given AnalyticsConsentViewState: get delegates to the
 * static newInstance, so each call yields a new view model.
 */
package im.vector.app.features.analytics.ui.consent;

public final class AnalyticsConsentViewModel_Factory {
  public AnalyticsConsentViewModel_Factory() {
  }

  public AnalyticsConsentViewModel get(AnalyticsConsentViewState initialState) {
    return newInstance(initialState);
  }

  public static AnalyticsConsentViewModel_Factory create() {
    return new AnalyticsConsentViewModel_Factory();
  }

  public static AnalyticsConsentViewModel newInstance(AnalyticsConsentViewState initialState) {
    return new AnalyticsConsentViewModel(initialState);
  }
}
