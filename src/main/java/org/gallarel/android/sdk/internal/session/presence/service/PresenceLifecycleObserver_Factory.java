/*
 * Builds PresenceLifecycleObserver objects as a Dagger Factory from four injected providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value, in
 * parameter order, and passes the values to newInstance, which calls the observer's constructor.
 */
package org.gallarel.android.sdk.internal.session.presence.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.session.presence.service.task.SetPresenceTask;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class PresenceLifecycleObserver_Factory implements Factory<PresenceLifecycleObserver> {
  /**
   * Supplies the String passed as userId. It is read again on every get(), so whatever the
   * provider returns at that moment is used.
   */
  private final Provider<String> userIdProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  private final Provider<SetPresenceTask> setPresenceTaskProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public PresenceLifecycleObserver_Factory(Provider<String> userIdProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<SetPresenceTask> setPresenceTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    // Only stores the providers and invokes none of them, so no dependency is created until get()
    // runs.
    this.userIdProvider = userIdProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.setPresenceTaskProvider = setPresenceTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PresenceLifecycleObserver get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // not called and no observer is built. Otherwise each call yields a new observer object.
    return newInstance(userIdProvider.get(), backgroundDetectionObserverProvider.get(), setPresenceTaskProvider.get(), coroutineDispatchersProvider.get());
  }

  public static PresenceLifecycleObserver_Factory create(Provider<String> userIdProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<SetPresenceTask> setPresenceTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new PresenceLifecycleObserver_Factory(userIdProvider, backgroundDetectionObserverProvider, setPresenceTaskProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold the four values build the observer directly, without going
   * through providers.
   */
  public static PresenceLifecycleObserver newInstance(String userId,
      BackgroundDetectionObserver backgroundDetectionObserver, SetPresenceTask setPresenceTask,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new PresenceLifecycleObserver(userId, backgroundDetectionObserver, setPresenceTask, coroutineDispatchers);
  }
}
