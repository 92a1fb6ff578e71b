/*
 * Builds RoomMemberProfileViewModel instances from the caller's initial RoomMemberProfileViewState
 * and a Session drawn from the injected provider.
 */
package im.vector.app.features.roommemberprofile;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomMemberProfileViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomMemberProfileViewModel get(RoomMemberProfileViewState initialState) {
    // The session is fetched from the provider on each get, not once at construction, so a view
    // model built later gets the provider's answer at that time.
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomMemberProfileViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomMemberProfileViewModel_Factory(sessionProvider);
  }

  public static RoomMemberProfileViewModel newInstance(RoomMemberProfileViewState initialState,
      Session session) {
    return new RoomMemberProfileViewModel(initialState, session);
  }
}
