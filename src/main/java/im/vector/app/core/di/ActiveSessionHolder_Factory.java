/*
 * Assembles an ActiveSessionHolder for Dagger from fourteen dependencies, each kept as a Provider.
 * create, or the constructor, captures the providers, and get() later resolves all fourteen in a
 * fixed order. get() then passes them to newInstance, which calls the ActiveSessionHolder
 * constructor in the same positional order. Nothing is kept between calls except the stored
 * providers, so each get() yields a new holder built from whatever the providers return at that
 * moment. newInstance can also be called directly with dependencies that are already built,
 * bypassing the providers.
 */
package im.vector.app.core.di;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.dispatchers.CoroutineDispatchers;
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase;
import im.vector.app.core.services.GuardServiceStarter;
import im.vector.app.core.session.ConfigureAndStartSessionUseCase;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.session.SessionListener;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can be passed wherever a
 * Provider<ActiveSessionHolder> is expected.
 */
public final class ActiveSessionHolder_Factory implements Factory<ActiveSessionHolder> {

    /**
     * Each of the fourteen provider fields is final and assigned once in the constructor, and none
     * of them is asked for a value until get() runs.
     */
    private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;
    private final Provider<KeyRequestHandler> keyRequestHandlerProvider;
    private final Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider;
    private final Provider<WebRtcCallManager> callManagerProvider;
    private final Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider;
    private final Provider<SessionListener> sessionListenerProvider;
    /**
     * ImageManager and SessionInitializer need no import because they are in this same package.
     */
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<GuardServiceStarter> guardServiceStarterProvider;
    private final Provider<SessionInitializer> sessionInitializerProvider;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;
    private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;
    /**
     * Supplies the coroutine scope handed to the holder as its application scope; whether the same
     * scope comes back on every call depends on this provider, not on the factory.
     */
    private final Provider<CoroutineScope> applicationCoroutineScopeProvider;
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created when the
     * factory is built.
     */
    public ActiveSessionHolder_Factory(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
                                       Provider<KeyRequestHandler> keyRequestHandlerProvider,
                                       Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider,
                                       Provider<WebRtcCallManager> callManagerProvider,
                                       Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider,
                                       Provider<SessionListener> sessionListenerProvider,
                                       Provider<ImageManager> imageManagerProvider,
                                       Provider<GuardServiceStarter> guardServiceStarterProvider,
                                       Provider<SessionInitializer> sessionInitializerProvider,
                                       Provider<AuthenticationService> authenticationServiceProvider,
                                       Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
                                       Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
                                       Provider<CoroutineScope> applicationCoroutineScopeProvider,
                                       Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
        this.keyRequestHandlerProvider = keyRequestHandlerProvider;
        this.incomingVerificationRequestHandlerProvider = incomingVerificationRequestHandlerProvider;
        this.callManagerProvider = callManagerProvider;
        this.pushRuleTriggerListenerProvider = pushRuleTriggerListenerProvider;
        this.sessionListenerProvider = sessionListenerProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.guardServiceStarterProvider = guardServiceStarterProvider;
        this.sessionInitializerProvider = sessionInitializerProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
        this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    @Override
    public ActiveSessionHolder get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order, each once per call. If any provider throws, the exception propagates and no
        // holder is built. The arguments are positional, so adding or reordering a dependency
        // means editing the fields, the constructor, this call, create and newInstance together.
        // All of them must stay aligned with the ActiveSessionHolder constructor.
        return newInstance(activeSessionDataSourceProvider.get(),
                keyRequestHandlerProvider.get(),
                incomingVerificationRequestHandlerProvider.get(),
                callManagerProvider.get(),
                pushRuleTriggerListenerProvider.get(),
                sessionListenerProvider.get(),
                imageManagerProvider.get(),
                guardServiceStarterProvider.get(),
                sessionInitializerProvider.get(),
                authenticationServiceProvider.get(),
                configureAndStartSessionUseCaseProvider.get(),
                unregisterUnifiedPushUseCaseProvider.get(),
                applicationCoroutineScopeProvider.get(),
                coroutineDispatchersProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it forwards the same fourteen providers
     * unchanged and in the same order.
     */
    public static ActiveSessionHolder_Factory create(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
                                              Provider<KeyRequestHandler> keyRequestHandlerProvider,
                                              Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider,
                                              Provider<WebRtcCallManager> callManagerProvider,
                                              Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider,
                                              Provider<SessionListener> sessionListenerProvider,
                                              Provider<ImageManager> imageManagerProvider,
                                              Provider<GuardServiceStarter> guardServiceStarterProvider,
                                              Provider<SessionInitializer> sessionInitializerProvider,
                                              Provider<AuthenticationService> authenticationServiceProvider,
                                              Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
                                              Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
                                              Provider<CoroutineScope> applicationCoroutineScopeProvider,
                                              Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        return new ActiveSessionHolder_Factory(activeSessionDataSourceProvider, keyRequestHandlerProvider, incomingVerificationRequestHandlerProvider,
                callManagerProvider, pushRuleTriggerListenerProvider,
                sessionListenerProvider, imageManagerProvider,
                guardServiceStarterProvider, sessionInitializerProvider,
                authenticationServiceProvider, configureAndStartSessionUseCaseProvider,
                unregisterUnifiedPushUseCaseProvider, applicationCoroutineScopeProvider,
                coroutineDispatchersProvider);
    }

    /**
     * Builds the holder directly from resolved values without touching any provider. Because get()
     * delegates here, this is the one place that decides how the holder is constructed.
     */
    public static ActiveSessionHolder newInstance(ActiveSessionDataSource activeSessionDataSource,
                                           KeyRequestHandler keyRequestHandler,
                                           IncomingVerificationRequestHandler incomingVerificationRequestHandler,
                                           WebRtcCallManager callManager,
                                           PushRuleTriggerListener pushRuleTriggerListener,
                                           SessionListener sessionListener,
                                           ImageManager imageManager,
                                           GuardServiceStarter guardServiceStarter,
                                           SessionInitializer sessionInitializer,
                                           AuthenticationService authenticationService,
                                           ConfigureAndStartSessionUseCase configureAndStartSessionUseCase,
                                           UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
                                           CoroutineScope applicationCoroutineScope,
                                           CoroutineDispatchers coroutineDispatchers) {
        // Passes each argument through as given with no null check, so a null dependency reaches
        // the ActiveSessionHolder constructor unchanged.
        return new ActiveSessionHolder(activeSessionDataSource,
                keyRequestHandler,
                incomingVerificationRequestHandler,
                callManager,
                pushRuleTriggerListener,
                sessionListener,
                imageManager,
                guardServiceStarter,
                sessionInitializer,
                authenticationService,
                configureAndStartSessionUseCase,
                unregisterUnifiedPushUseCase,
                applicationCoroutineScope,
                coroutineDispatchers);
    }
}
