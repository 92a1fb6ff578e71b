/*
 * Dagger members injector that sets the fragment's sessionDetailsController field from a provider.
 * injectMembers reads the provider once per call and delegates to the static setter, which writes
 * the field directly. The field therefore must stay accessible from this package.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDetailsFragment_MembersInjector implements MembersInjector<SessionDetailsFragment> {
  private final Provider<SessionDetailsController> sessionDetailsControllerProvider;

  public SessionDetailsFragment_MembersInjector(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    this.sessionDetailsControllerProvider = sessionDetailsControllerProvider;
  }

  public static MembersInjector<SessionDetailsFragment> create(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    return new SessionDetailsFragment_MembersInjector(sessionDetailsControllerProvider);
  }

  @Override
  public void injectMembers(SessionDetailsFragment instance) {
    // The provider is read on every injection, so a fragment injected twice may receive different
    // controllers unless the provider is scoped.
    injectSessionDetailsController(instance, sessionDetailsControllerProvider.get());
  }

  public static void injectSessionDetailsController(SessionDetailsFragment instance,
      SessionDetailsController sessionDetailsController) {
    instance.sessionDetailsController = sessionDetailsController;
  }
}
