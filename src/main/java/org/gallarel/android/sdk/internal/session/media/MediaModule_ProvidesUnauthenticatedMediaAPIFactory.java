/*
 * Supplies UnauthenticatedMediaAPI by handing a freshly resolved Retrofit to MediaModule's static
 * provides method, the non-Companion counterpart of the Companion-based factory.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_ProvidesUnauthenticatedMediaAPIFactory implements Factory<UnauthenticatedMediaAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesUnauthenticatedMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedMediaAPI get() {
    return providesUnauthenticatedMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesUnauthenticatedMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesUnauthenticatedMediaAPIFactory(retrofitProvider);
  }

  public static UnauthenticatedMediaAPI providesUnauthenticatedMediaAPI(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here, at injection time,
    // instead of a failure later at first use.
    return Preconditions.checkNotNullFromProvides(MediaModule.providesUnauthenticatedMediaAPI(retrofit));
  }
}
