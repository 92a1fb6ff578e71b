/*
 * Creates InvitesViewModel instances that need a caller-supplied initial state as well as injected
 * dependencies. It keeps providers for the session, string resources and drawable resources.
 * get(initialState) takes one value from each provider and hands all four to the view model
 * constructor through newInstance. It implements no factory interface;
 * InvitesViewModel_Factory_Impl wraps it to supply one.
 */
package im.vector.app.features.home.room.list.home.invites;

import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class InvitesViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public InvitesViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
  }

  public InvitesViewModel get(InvitesViewState initialState) {
    // The initial state comes from the caller, while the other three arguments are fetched from
    // the providers at call time.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), drawableProvider.get());
  }

  public static InvitesViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider) {
    return new InvitesViewModel_Factory(sessionProvider, stringProvider, drawableProvider);
  }

  public static InvitesViewModel newInstance(InvitesViewState initialState, Session session,
      StringProvider stringProvider, DrawableProvider drawableProvider) {
    return new InvitesViewModel(initialState, session, stringProvider, drawableProvider);
  }
}
