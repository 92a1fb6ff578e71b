/*
 * Builds member presenters by pairing the room id the caller passes with a session. The session is
 * read from its provider on each get, so every call returns a new presenter.
 */
package im.vector.app.features.autocomplete.member;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds member presenters for one room; the room id comes from the caller.
 */
public final class AutocompleteMemberPresenter_Factory {
  /**
   * The session is read once per get, so each presenter keeps the session that was current when it
   * was built.
   */
  private final Provider<Session> sessionProvider;

  public AutocompleteMemberPresenter_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public AutocompleteMemberPresenter get(String roomId) {
    return newInstance(roomId, sessionProvider.get());
  }

  public static AutocompleteMemberPresenter_Factory create(Provider<Session> sessionProvider) {
    return new AutocompleteMemberPresenter_Factory(sessionProvider);
  }

  public static AutocompleteMemberPresenter newInstance(String roomId, Session session) {
    return new AutocompleteMemberPresenter(roomId, session);
  }
}
