/*
 * Builds ServerBackupStatusViewModel instances from a caller-supplied initial state plus a Session
 * and SharedPreferences taken from providers. get resolves both providers on every call, then
 * passes all three values to newInstance, which calls the constructor. The static create is an
 * alternative to the public constructor.
 */
package im.vector.app.features.workers.signout;

import android.content.SharedPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ServerBackupStatusViewModel_Factory {
  /**
   * Queried once per get call, so each view model receives whatever Session the provider yields at
   * that moment.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    // Java evaluates arguments left to right, so sessionProvider.get() runs before
    // sharedPreferencesProvider.get().
    return newInstance(initialState, sessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without providers when the caller already holds the session and preferences.
   */
  public static ServerBackupStatusViewModel newInstance(ServerBackupStatusViewState initialState,
      Session session, SharedPreferences sharedPreferences) {
    return new ServerBackupStatusViewModel(initialState, session, sharedPreferences);
  }
}
