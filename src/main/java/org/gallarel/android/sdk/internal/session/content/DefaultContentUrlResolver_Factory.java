/*
 * Assembles a DefaultContentUrlResolver from three collaborators: the homeserver connection
 * config, the content scanner service and the authenticated-media support check. The constructor
 * and create() only capture the three providers, and none of them is called until get() runs.
 * get() then resolves each provider and forwards the values to newInstance(), which is the single
 * place the resolver's constructor is invoked. A change to that constructor's parameters must
 * therefore be mirrored in newInstance(), get() and create().
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService;
import org.gallarel.android.sdk.internal.session.media.IsAuthenticatedMediaSupported;

public final class DefaultContentUrlResolver_Factory implements Factory<DefaultContentUrlResolver> {
  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  private final Provider<ContentScannerService> scannerServiceProvider;

  private final Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider;

  public DefaultContentUrlResolver_Factory(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<ContentScannerService> scannerServiceProvider,
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider) {
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.scannerServiceProvider = scannerServiceProvider;
    this.isAuthenticatedMediaSupportedProvider = isAuthenticatedMediaSupportedProvider;
  }

  @Override
  public DefaultContentUrlResolver get() {
    // Providers are resolved in parameter order: config first, then scanner, then the media check.
    // If one of them throws, construction stops before the later ones are queried, and every call
    // builds a fresh resolver.
    return newInstance(homeServerConnectionConfigProvider.get(), scannerServiceProvider.get(), isAuthenticatedMediaSupportedProvider.get());
  }

  public static DefaultContentUrlResolver_Factory create(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<ContentScannerService> scannerServiceProvider,
      Provider<IsAuthenticatedMediaSupported> isAuthenticatedMediaSupportedProvider) {
    return new DefaultContentUrlResolver_Factory(homeServerConnectionConfigProvider, scannerServiceProvider, isAuthenticatedMediaSupportedProvider);
  }

  public static DefaultContentUrlResolver newInstance(HomeServerConnectionConfig homeServerConnectionConfig, ContentScannerService scannerService, IsAuthenticatedMediaSupported isAuthenticatedMediaSupported) {
    return new DefaultContentUrlResolver(homeServerConnectionConfig, scannerService, isAuthenticatedMediaSupported);
  }
}
