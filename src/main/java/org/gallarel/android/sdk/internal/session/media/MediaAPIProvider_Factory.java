/*
 * Creates MediaAPIProvider, which receives both an authenticated and an unauthenticated media API
 * together with an IsAuthenticatedMediaSupported object. The factory makes no choice between the
 * two APIs. It resolves all three providers on each get() and hands the values to the constructor,
 * so both API objects are obtained on every call. Each get() returns a new MediaAPIProvider, and
 * create() and newInstance split the work the same way as the neighbouring factories.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaAPIProvider_Factory implements Factory<MediaAPIProvider> {
  private final Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider;

  private final Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider;

  private final Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider;

  public MediaAPIProvider_Factory(
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    this.isAuthenticatedMediaSupportedProvider = isAuthenticatedMediaSupportedProvider;
    this.authenticatedMediaAPIProvider = authenticatedMediaAPIProvider;
    this.unauthenticatedMediaAPIProvider = unauthenticatedMediaAPIProvider;
  }

  @Override
  public MediaAPIProvider get() {
    // All three providers are resolved before construction, so both API bindings must resolve
    // successfully for this call to succeed.
    return newInstance(isAuthenticatedMediaSupportedProvider.get(), authenticatedMediaAPIProvider.get(), unauthenticatedMediaAPIProvider.get());
  }

  public static MediaAPIProvider_Factory create(
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider,
      Provider<AuthenticatedMediaAPI> authenticatedMediaAPIProvider,
      Provider<UnauthenticatedMediaAPI> unauthenticatedMediaAPIProvider) {
    return new MediaAPIProvider_Factory(isAuthenticatedMediaSupportedProvider, authenticatedMediaAPIProvider, unauthenticatedMediaAPIProvider);
  }

  public static MediaAPIProvider newInstance(IsAuthenticatedMediaSupported isAuthenticatedMediaSupported,
      AuthenticatedMediaAPI authenticatedMediaAPI, UnauthenticatedMediaAPI unauthenticatedMediaAPI) {
    return new MediaAPIProvider(isAuthenticatedMediaSupported, authenticatedMediaAPI, unauthenticatedMediaAPI);
  }
}
