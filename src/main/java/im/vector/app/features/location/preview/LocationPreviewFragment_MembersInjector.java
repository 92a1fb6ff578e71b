/*
 * Fills the urlMapProvider field of an existing LocationPreviewFragment from a stored Provider,
 * for a fragment the framework creates without constructor arguments.
 */
package im.vector.app.features.location.preview;

import dagger.MembersInjector;

import im.vector.app.features.location.UrlMapProvider;

import javax.inject.Provider;

public final class LocationPreviewFragment_MembersInjector implements MembersInjector<LocationPreviewFragment> {
  private final Provider<UrlMapProvider> urlMapProvider;

  public LocationPreviewFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider) {
    this.urlMapProvider = urlMapProvider;
  }

  public static MembersInjector<LocationPreviewFragment> create(
      Provider<UrlMapProvider> urlMapProvider) {
    return new LocationPreviewFragment_MembersInjector(urlMapProvider);
  }

  @Override
  public void injectMembers(LocationPreviewFragment instance) {
    // The Provider is queried on each call, so injecting the same fragment again overwrites the
    // field with whatever the Provider returns at that time.
    injectUrlMapProvider(instance, urlMapProvider.get());
  }

  public static void injectUrlMapProvider(LocationPreviewFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }
}
