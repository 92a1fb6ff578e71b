/*
 * Builds DefaultIsAuthenticatedMediaSupported from a single Monarchy provider and returns a new
 * object on every get(). create() wraps a provider, and newInstance takes a Monarchy instance that
 * is already resolved.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultIsAuthenticatedMediaSupported_Factory implements Factory<DefaultIsAuthenticatedMediaSupported> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultIsAuthenticatedMediaSupported_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultIsAuthenticatedMediaSupported get() {
    // The Monarchy provider is resolved when get() is called, not when the factory is constructed.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultIsAuthenticatedMediaSupported_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new DefaultIsAuthenticatedMediaSupported_Factory(monarchyProvider);
  }

  public static DefaultIsAuthenticatedMediaSupported newInstance(Monarchy monarchy) {
    return new DefaultIsAuthenticatedMediaSupported(monarchy);
  }
}
