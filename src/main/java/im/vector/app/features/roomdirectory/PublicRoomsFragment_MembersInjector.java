/*
 * Fills three fields of a PublicRoomsFragment: the list controller, a PermalinkHandler and a
 * PermalinkFactory. The providers are kept from construction. Each injectMembers call fetches one
 * value from each provider, in that order, and writes it through the matching static method. Those
 * static methods can also be called on their own to set a single field.
 */
package im.vector.app.features.roomdirectory;

import dagger.MembersInjector;

import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;

public final class PublicRoomsFragment_MembersInjector implements MembersInjector<PublicRoomsFragment> {
  private final Provider<PublicRoomsController> publicRoomsControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public PublicRoomsFragment_MembersInjector(
      Provider<PublicRoomsController> publicRoomsControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.publicRoomsControllerProvider = publicRoomsControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  public static MembersInjector<PublicRoomsFragment> create(
      Provider<PublicRoomsController> publicRoomsControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new PublicRoomsFragment_MembersInjector(publicRoomsControllerProvider, permalinkHandlerProvider, permalinkFactoryProvider);
  }

  @Override
  public void injectMembers(PublicRoomsFragment instance) {
    // Asks each provider once per call, so whether two fragments share these objects depends on
    // what the providers return.
    injectPublicRoomsController(instance, publicRoomsControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  public static void injectPublicRoomsController(PublicRoomsFragment instance,
      PublicRoomsController publicRoomsController) {
    // Assigns the field directly from this class in the same package, so the fragment field must
    // not be private; the value, null included, is stored as given.
    instance.publicRoomsController = publicRoomsController;
  }

  public static void injectPermalinkHandler(PublicRoomsFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectPermalinkFactory(PublicRoomsFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }
}
