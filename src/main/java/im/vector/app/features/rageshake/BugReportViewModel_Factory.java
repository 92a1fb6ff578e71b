/*
 * Builds BugReportViewModel instances by pairing the caller's initial BugReportState with a
 * BugReporter taken from the injected provider.
 */
package im.vector.app.features.rageshake;

import javax.inject.Provider;

public final class BugReportViewModel_Factory {
  private final Provider<BugReporter> bugReporterProvider;

  public BugReportViewModel_Factory(Provider<BugReporter> bugReporterProvider) {
    this.bugReporterProvider = bugReporterProvider;
  }

  public BugReportViewModel get(BugReportState initialState) {
    // The reporter is fetched from the provider on each call, not once at construction, so every
    // view model gets what the provider yields at that moment.
    return newInstance(initialState, bugReporterProvider.get());
  }

  public static BugReportViewModel_Factory create(Provider<BugReporter> bugReporterProvider) {
    return new BugReportViewModel_Factory(bugReporterProvider);
  }

  public static BugReportViewModel newInstance(BugReportState initialState, BugReporter bugReporter) {
    return new BugReportViewModel(initialState, bugReporter);
  }
}
