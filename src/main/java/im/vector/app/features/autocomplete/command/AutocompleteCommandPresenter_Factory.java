/*
 * Builds command presenters by pairing the thread flag the caller passes with a string provider.
 * The string provider is read from its provider on each get, so every call returns a new
 * presenter.
 */
package im.vector.app.features.autocomplete.command;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

/**
 * Builds command presenters; whether the composer is in a thread comes from the caller.
 */
public final class AutocompleteCommandPresenter_Factory {
  private final Provider<StringProvider> stringProviderProvider;

  public AutocompleteCommandPresenter_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public AutocompleteCommandPresenter get(boolean isInThreadTimeline) {
    return newInstance(isInThreadTimeline, stringProviderProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new AutocompleteCommandPresenter_Factory(stringProviderProvider);
  }

  /**
   * Both get and the static path end here, in the one constructor call.
   */
  public static AutocompleteCommandPresenter newInstance(boolean isInThreadTimeline, StringProvider stringProvider) {
    return new AutocompleteCommandPresenter(isInThreadTimeline, stringProvider);
  }
}
