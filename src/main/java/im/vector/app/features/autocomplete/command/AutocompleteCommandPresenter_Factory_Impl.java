/*
 * Lets the presenter's Factory interface be injected while the delegate factory supplies the
 * string provider. Both static helpers wrap one new adapter in an instance provider, so that
 * provider returns the same adapter each time it is asked.
 */
package im.vector.app.features.autocomplete.command;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the factory interface to the delegate; each create call forwards its argument.
 */
public final class AutocompleteCommandPresenter_Factory_Impl implements AutocompleteCommandPresenter.Factory {
  private final AutocompleteCommandPresenter_Factory delegateFactory;

  AutocompleteCommandPresenter_Factory_Impl(AutocompleteCommandPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteCommandPresenter create(boolean isFromThreadTimeline) {
    return delegateFactory.get(isFromThreadTimeline);
  }

  public static Provider<AutocompleteCommandPresenter.Factory> create(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }

  /**
   * This does the same as create, but it is typed as Dagger's internal Provider for callers that
   * need that type.
   */
  public static dagger.internal.Provider<AutocompleteCommandPresenter.Factory> createFactoryProvider(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }
}
