/*
 * Produces TestUnifiedPushGateway objects from a UnifiedPushHelper provider and a StringProvider
 * provider, resolving both only when get is called and passing them to newInstance, which calls
 * the constructor; create wraps the two providers without resolving them.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class TestUnifiedPushGateway_Factory implements Factory<TestUnifiedPushGateway> {
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public TestUnifiedPushGateway_Factory(Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestUnifiedPushGateway get() {
    // A fresh gateway test is built on each call, and the helper is fetched before the string
    // provider because Java evaluates arguments left to right.
    return newInstance(unifiedPushHelperProvider.get(), stringProvider.get());
  }

  public static TestUnifiedPushGateway_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new TestUnifiedPushGateway_Factory(unifiedPushHelperProvider, stringProvider);
  }

  public static TestUnifiedPushGateway newInstance(UnifiedPushHelper unifiedPushHelper,
      StringProvider stringProvider) {
    return new TestUnifiedPushGateway(unifiedPushHelper, stringProvider);
  }
}
