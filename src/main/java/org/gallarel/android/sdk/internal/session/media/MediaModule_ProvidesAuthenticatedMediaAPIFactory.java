/*
 * Supplies AuthenticatedMediaAPI from a Retrofit provider. It calls providesAuthenticatedMediaAPI
 * on MediaModule directly, not through its Companion, and runs the result through a not-null
 * check.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_ProvidesAuthenticatedMediaAPIFactory implements Factory<AuthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesAuthenticatedMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedMediaAPI get() {
    return providesAuthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesAuthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesAuthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static AuthenticatedMediaAPI providesAuthenticatedMediaAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(MediaModule.providesAuthenticatedMediaAPI(retrofit));
  }
}
