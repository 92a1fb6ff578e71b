/*
 * Follows the same flow as the companion-based device ID factory, but the derivation goes to the
 * static SessionModule.providesDeviceId. get() reads Credentials from its provider on each call
 * and hands them to providesDeviceId().
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesDeviceIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesDeviceIdFactory(credentialsProvider);
  }

  public static String providesDeviceId(Credentials credentials) {
    // A null from the module method fails fast here with a NullPointerException instead of being
    // injected as the device ID.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesDeviceId(credentials));
  }
}
