package im.vector.app.features.rageshake;

/**
 * This does not implement Factory, because the initial state comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class BugReportViewModel_Factory {
  public BugReportViewModel_Factory() {
  }

  public BugReportViewModel get(BugReportState initialState) {
    return newInstance(initialState);
  }

  public static BugReportViewModel_Factory create() {
    return new BugReportViewModel_Factory();
  }

  public static BugReportViewModel newInstance(BugReportState initialState) {
    return new BugReportViewModel(initialState);
  }
}
