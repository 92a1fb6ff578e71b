/*
 * Builds TestEndpointAsTokenRegistration objects for Dagger by holding seven javax.inject
 * providers and resolving them only when an instance is requested. create wraps the providers in a
 * factory, get pulls one value from each provider and hands them to newInstance, and newInstance
 * calls the constructor directly, so callers that already hold the dependencies can skip the
 * providers. The only state is the final provider references, and nothing is cached, so each get
 * call builds a fresh object.
 */
package im.vector.app.features.settings.troubleshoot;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.pushers.RegisterUnifiedPushUseCase;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class TestEndpointAsTokenRegistration_Factory implements Factory<TestEndpointAsTokenRegistration> {
  /**
   * Provider fields are kept unresolved so that dependencies are obtained on each get call;
   * whether the same activity or helper comes back each time depends on the provider's own
   * scoping, not on this class.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  public TestEndpointAsTokenRegistration_Factory(
      Provider<FragmentActivity> contextProvider, Provider<StringProvider> stringProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    // No null checks are made here; a null provider only fails later, with a NullPointerException,
    // when get dereferences it.
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
  }

  @Override
  public TestEndpointAsTokenRegistration get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, context first and unregister use case last; if one throws, the
    // later providers are never called and no instance is made.
    return newInstance(contextProvider.get(), stringProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), registerUnifiedPushUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get());
  }

  public static TestEndpointAsTokenRegistration_Factory create(
      Provider<FragmentActivity> contextProvider, Provider<StringProvider> stringProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    return new TestEndpointAsTokenRegistration_Factory(contextProvider, stringProvider, pushersManagerProvider, activeSessionHolderProvider, unifiedPushHelperProvider, registerUnifiedPushUseCaseProvider, unregisterUnifiedPushUseCaseProvider);
  }

  public static TestEndpointAsTokenRegistration newInstance(FragmentActivity context,
      StringProvider stringProvider, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase) {
    return new TestEndpointAsTokenRegistration(context, stringProvider, pushersManager, activeSessionHolder, unifiedPushHelper, registerUnifiedPushUseCase, unregisterUnifiedPushUseCase);
  }
}
