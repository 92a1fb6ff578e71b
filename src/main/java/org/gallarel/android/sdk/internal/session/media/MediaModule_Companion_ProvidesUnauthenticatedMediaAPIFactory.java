/*
 * Supplies UnauthenticatedMediaAPI from a Retrofit provider through MediaModule's Companion
 * provides method. It mirrors the authenticated companion factory and differs only in the method
 * it calls and the type it returns.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory implements Factory<UnauthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedMediaAPI get() {
    return providesUnauthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static UnauthenticatedMediaAPI providesUnauthenticatedMediaAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the Companion method returns null,
    // so injection sites never receive a null API.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.providesUnauthenticatedMediaAPI(retrofit));
  }
}
