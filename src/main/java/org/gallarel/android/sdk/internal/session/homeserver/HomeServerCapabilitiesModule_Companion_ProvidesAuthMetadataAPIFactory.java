/*
 * Supplies an AuthMetadataAPI for injection by handing a Retrofit instance to
 * HomeServerCapabilitiesModule.Companion.providesAuthMetadataAPI. get() reads the Retrofit
 * provider on each call, and the static providesAuthMetadataAPI() lets callers that already hold a
 * Retrofit skip the provider.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so a null API is never injected.
    return Preconditions.checkNotNullFromProvides(HomeServerCapabilitiesModule.Companion.providesAuthMetadataAPI(retrofit));
  }
}
