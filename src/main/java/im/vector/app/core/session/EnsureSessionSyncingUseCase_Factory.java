/*
 * Produces EnsureSessionSyncingUseCase objects for Dagger from a Context and an
 * ActiveSessionHolder: get() reads both providers at call time, context first, and passes the
 * values to newInstance, which calls the constructor.
 */
package im.vector.app.core.session;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class EnsureSessionSyncingUseCase_Factory implements Factory<EnsureSessionSyncingUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EnsureSessionSyncingUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  /**
   * Each call asks both providers again and constructs a new use case, so two get() calls never
   * return the same object, though they may share the dependencies the providers return.
   */
  @Override
  public EnsureSessionSyncingUseCase get() {
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get());
  }

  public static EnsureSessionSyncingUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EnsureSessionSyncingUseCase_Factory(contextProvider, activeSessionHolderProvider);
  }

  public static EnsureSessionSyncingUseCase newInstance(Context context,
      ActiveSessionHolder activeSessionHolder) {
    return new EnsureSessionSyncingUseCase(context, activeSessionHolder);
  }
}
