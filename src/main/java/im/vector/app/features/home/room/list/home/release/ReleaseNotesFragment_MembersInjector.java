/*
 * Sets the carousel controller on an already constructed ReleaseNotesFragment. The injector keeps
 * one provider, and injectMembers asks it for a controller and writes that controller directly
 * into the fragment's carouselController field.
 */
package im.vector.app.features.home.room.list.home.release;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  private final Provider<ReleaseNotesCarouselController> carouselControllerProvider;

  public ReleaseNotesFragment_MembersInjector(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    this.carouselControllerProvider = carouselControllerProvider;
  }

  public static MembersInjector<ReleaseNotesFragment> create(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(carouselControllerProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // The provider is read on every call, so injecting the same fragment again replaces its
    // controller with whatever the provider returns then.
    injectCarouselController(instance, carouselControllerProvider.get());
  }

  public static void injectCarouselController(ReleaseNotesFragment instance,
      ReleaseNotesCarouselController carouselController) {
    instance.carouselController = carouselController;
  }
}
