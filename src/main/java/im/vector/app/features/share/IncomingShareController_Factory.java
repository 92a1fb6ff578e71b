/*
 * Creates IncomingShareController instances from providers of an AvatarRenderer and a
 * StringProvider; create stores the providers, and get resolves both and forwards them to
 * newInstance, which calls the constructor.
 */
package im.vector.app.features.share;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class IncomingShareController_Factory implements Factory<IncomingShareController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public IncomingShareController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IncomingShareController get() {
    // Nothing is memoised, so each get yields a new controller, while the renderer and string
    // provider may be shared between controllers if their providers are scoped.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static IncomingShareController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new IncomingShareController_Factory(avatarRendererProvider, stringProvider);
  }

  public static IncomingShareController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new IncomingShareController(avatarRenderer, stringProvider);
  }
}
