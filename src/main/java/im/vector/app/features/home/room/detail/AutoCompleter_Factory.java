/*
 * Builds AutoCompleter objects that need two values known only at call time, the room id and a
 * thread flag, plus seven collaborators drawn from injected providers. The constructor or create
 * stores the providers without resolving them; each get call then asks every provider for a value
 * and hands all nine arguments to newInstance, which calls the AutoCompleter constructor. The
 * class does not implement Dagger's Factory interface, because its get takes arguments;
 * AutoCompleter_Factory_Impl wraps it to expose the AutoCompleter.Factory interface.
 */
package im.vector.app.features.home.room.detail;

import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class AutoCompleter_Factory {
  /**
   * Holds the providers for the seven constructor arguments that are not runtime values; none is
   * read until get runs, so building this factory resolves nothing.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;

  private final Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider;

  private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider;

  private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

  public AutoCompleter_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
    this.autocompleteCommandPresenterFactoryProvider = autocompleteCommandPresenterFactoryProvider;
    this.autocompleteMemberPresenterFactoryProvider = autocompleteMemberPresenterFactoryProvider;
    this.autocompleteRoomPresenterProvider = autocompleteRoomPresenterProvider;
    this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
  }

  /**
   * Resolves all seven providers anew on every call, in field order, so whether two AutoCompleters
   * share a Session or a presenter depends on how each provider is bound. roomId and isThread pass
   * through untouched, so a null roomId reaches the AutoCompleter constructor as is.
   */
  public AutoCompleter get(String roomId, boolean isThread) {
    return newInstance(roomId, isThread, sessionProvider.get(), avatarRendererProvider.get(), commandAutocompletePolicyProvider.get(), autocompleteCommandPresenterFactoryProvider.get(), autocompleteMemberPresenterFactoryProvider.get(), autocompleteRoomPresenterProvider.get(), autocompleteEmojiPresenterProvider.get());
  }

  public static AutoCompleter_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    // Returns a new factory on each call; nothing is cached here, so two calls with the same
    // providers give two separate factories.
    return new AutoCompleter_Factory(sessionProvider, avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterFactoryProvider, autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteEmojiPresenterProvider);
  }

  public static AutoCompleter newInstance(String roomId, boolean isThread, Session session,
      AvatarRenderer avatarRenderer, CommandAutocompletePolicy commandAutocompletePolicy,
      AutocompleteCommandPresenter.Factory autocompleteCommandPresenterFactory,
      AutocompleteMemberPresenter.Factory autocompleteMemberPresenterFactory,
      AutocompleteRoomPresenter autocompleteRoomPresenter,
      AutocompleteEmojiPresenter autocompleteEmojiPresenter) {
    // Arguments go to the AutoCompleter constructor in this exact order, the two runtime values
    // first and then the seven resolved collaborators; the constructor's parameter list has to
    // keep that order.
    return new AutoCompleter(roomId, isThread, session, avatarRenderer, commandAutocompletePolicy, autocompleteCommandPresenterFactory, autocompleteMemberPresenterFactory, autocompleteRoomPresenter, autocompleteEmojiPresenter);
  }
}
