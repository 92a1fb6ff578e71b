/*
 * Assembles UserCodeSharedViewModel instances that need a caller-supplied UserCodeState alongside
 * injected dependencies. The four providers are held from construction. get(initialState) reads
 * each one in constructor-argument order and passes the results, with the state, to newInstance.
 * The class implements no Dagger Factory interface because its get needs an argument.
 * UserCodeSharedViewModel_Factory_Impl wraps it to expose the UserCodeSharedViewModel.Factory
 * contract.
 */
package im.vector.app.features.usercode;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.permalink.PermalinkFactory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class UserCodeSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public UserCodeSharedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  /**
   * Session, StringProvider, DirectRoomHelper and PermalinkFactory are resolved anew on every
   * call, while initialState comes from the caller. Two view models built from one factory can
   * therefore share dependencies but differ in state.
   */
  public UserCodeSharedViewModel get(UserCodeState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), permalinkFactoryProvider.get());
  }

  public static UserCodeSharedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new UserCodeSharedViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, permalinkFactoryProvider);
  }

  public static UserCodeSharedViewModel newInstance(UserCodeState initialState, Session session,
      StringProvider stringProvider, DirectRoomHelper directRoomHelper,
      PermalinkFactory permalinkFactory) {
    return new UserCodeSharedViewModel(initialState, session, stringProvider, directRoomHelper, permalinkFactory);
  }
}
