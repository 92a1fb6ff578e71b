/*
 * Lets callers of BugReportViewModel.Factory build a BugReportViewModel from a BugReportState by
 * forwarding create to the wrapped BugReportViewModel_Factory. Each static method wraps one new
 * adapter in an InstanceFactory, so every get() on that provider returns the same adapter.
 */
package im.vector.app.features.rageshake;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BugReportViewModel_Factory_Impl implements BugReportViewModel.Factory {
  private final BugReportViewModel_Factory delegateFactory;

  BugReportViewModel_Factory_Impl(BugReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BugReportViewModel create(BugReportState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<BugReportViewModel.Factory> create(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BugReportViewModel.Factory> createFactoryProvider(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }
}
