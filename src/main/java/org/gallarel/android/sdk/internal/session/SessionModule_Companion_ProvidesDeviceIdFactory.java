/*
 * Supplies the device ID string for injection. get() reads the current Credentials from its
 * provider on every call and passes them to providesDeviceId(), which asks SessionModule.Companion
 * to derive the ID; callers that already hold Credentials can call providesDeviceId() directly.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_Companion_ProvidesDeviceIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesDeviceIdFactory(credentialsProvider);
  }

  public static String providesDeviceId(Credentials credentials) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException at this point, so injection sites never receive a null device ID.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesDeviceId(credentials));
  }
}
