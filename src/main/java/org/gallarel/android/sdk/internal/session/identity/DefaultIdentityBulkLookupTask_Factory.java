/*
 * Builds DefaultIdentityBulkLookupTask objects for the Dagger graph from four providers: identity
 * API access, the identity store, the current user id string and a SHA-256 converter. The
 * constructor only stores the providers. Each get() call asks every provider for a value and
 * passes the four values to newInstance, so each call yields a new task. create() wraps a set of
 * providers in a new factory, while newInstance builds a task from values the caller already
 * holds.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class DefaultIdentityBulkLookupTask_Factory implements Factory<DefaultIdentityBulkLookupTask> {
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Sha256Converter> sha256ConverterProvider;

  public DefaultIdentityBulkLookupTask_Factory(Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider,
      Provider<Sha256Converter> sha256ConverterProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
    this.sha256ConverterProvider = sha256ConverterProvider;
  }

  @Override
  public DefaultIdentityBulkLookupTask get() {
    // Providers are resolved on every call and nothing is cached here, so whether two tasks share
    // a store or converter depends on how each provider was bound.
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get(), sha256ConverterProvider.get());
  }

  public static DefaultIdentityBulkLookupTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider, Provider<IdentityStore> identityStoreProvider,
      Provider<String> userIdProvider, Provider<Sha256Converter> sha256ConverterProvider) {
    return new DefaultIdentityBulkLookupTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider, sha256ConverterProvider);
  }

  /**
   * The parameter order here fixes the order in which get() must pass its resolved values.
   */
  public static DefaultIdentityBulkLookupTask newInstance(IdentityApiProvider identityApiProvider,
      IdentityStore identityStore, String userId, Sha256Converter sha256Converter) {
    return new DefaultIdentityBulkLookupTask(identityApiProvider, identityStore, userId, sha256Converter);
  }
}
