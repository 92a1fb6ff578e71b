/*
 * Fills OtherSessionsView's otherSessionsController field after the view is created, rather than
 * through its constructor. injectMembers asks the provider for a controller on each call. The
 * static helper assigns the field directly, so that field must not be private.
 */
package im.vector.app.features.settings.devices.v2.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherSessionsView_MembersInjector implements MembersInjector<OtherSessionsView> {
  private final Provider<OtherSessionsController> otherSessionsControllerProvider;

  public OtherSessionsView_MembersInjector(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    this.otherSessionsControllerProvider = otherSessionsControllerProvider;
  }

  public static MembersInjector<OtherSessionsView> create(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(otherSessionsControllerProvider);
  }

  @Override
  public void injectMembers(OtherSessionsView instance) {
    injectOtherSessionsController(instance, otherSessionsControllerProvider.get());
  }

  public static void injectOtherSessionsController(OtherSessionsView instance,
      OtherSessionsController otherSessionsController) {
    instance.otherSessionsController = otherSessionsController;
  }
}
