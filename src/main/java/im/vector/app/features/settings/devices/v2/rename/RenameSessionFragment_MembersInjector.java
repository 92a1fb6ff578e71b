/*
 * Sets the view navigator field on a RenameSessionFragment that already exists, taking the value
 * from a provider at injection time. injectMembers fetches a navigator from the provider on each
 * call and hands it to the static injectViewNavigator, which callers can also use to assign one
 * directly.
 */
package im.vector.app.features.settings.devices.v2.rename;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameSessionFragment_MembersInjector implements MembersInjector<RenameSessionFragment> {
  private final Provider<RenameSessionViewNavigator> viewNavigatorProvider;

  public RenameSessionFragment_MembersInjector(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector<RenameSessionFragment> create(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(viewNavigatorProvider);
  }

  @Override
  public void injectMembers(RenameSessionFragment instance) {
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  public static void injectViewNavigator(RenameSessionFragment instance,
      RenameSessionViewNavigator viewNavigator) {
    // A plain field write, so the field cannot be private and must be visible within this package.
    instance.viewNavigator = viewNavigator;
  }
}
