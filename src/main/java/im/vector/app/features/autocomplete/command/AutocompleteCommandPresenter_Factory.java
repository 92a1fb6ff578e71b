package im.vector.app.features.autocomplete.command;

/**
 * Builds command presenters; whether the composer is in a thread comes from the caller.
 */
public final class AutocompleteCommandPresenter_Factory {
  public AutocompleteCommandPresenter_Factory() {
  }

  public AutocompleteCommandPresenter get(boolean isInThreadTimeline) {
    return newInstance(isInThreadTimeline);
  }

  public static AutocompleteCommandPresenter_Factory create() {
    return new AutocompleteCommandPresenter_Factory();
  }

  public static AutocompleteCommandPresenter newInstance(boolean isInThreadTimeline) {
    return new AutocompleteCommandPresenter(isInThreadTimeline);
  }
}
