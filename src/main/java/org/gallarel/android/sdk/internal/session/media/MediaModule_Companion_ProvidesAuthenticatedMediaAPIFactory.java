/*
 * Supplies AuthenticatedMediaAPI by resolving a Retrofit instance and passing it to the provides
 * method on MediaModule's Companion object. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from that method fails at injection time
 * instead of reaching the graph.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory implements Factory<AuthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedMediaAPI get() {
    // The Retrofit provider is resolved on each call, so the API object is built again every time
    // get() runs.
    return providesAuthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_Companion_ProvidesAuthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static AuthenticatedMediaAPI providesAuthenticatedMediaAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.providesAuthenticatedMediaAPI(retrofit));
  }
}
