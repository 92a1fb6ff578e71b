/*
 * Supplies an AuthMetadataAPI in the same way as the companion-based factory, but delegates to the
 * static HomeServerCapabilitiesModule.providesAuthMetadataAPI. get() fetches Retrofit from its
 * provider on each call and passes it straight through.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    // A null from the module method makes this call fail immediately with a NullPointerException
    // instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(HomeServerCapabilitiesModule.providesAuthMetadataAPI(retrofit));
  }
}
