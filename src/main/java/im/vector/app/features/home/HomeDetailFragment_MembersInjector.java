/*
 * Sets seven dependency fields of a HomeDetailFragment from javax.inject providers under Dagger's
 * MembersInjector contract. The constructor or create stores the providers, and they are resolved
 * only inside injectMembers, with one get call each. Each resolved value is then written through
 * one of this class's static setters, each of which assigns a single field. Every field set here
 * is declared on HomeDetailFragment; no base-class injector is called.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.SpaceStateHandler;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class HomeDetailFragment_MembersInjector implements MembersInjector<HomeDetailFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Named colorProvider but holds a Provider of ColorProvider. injectColorProvider receives the
   * resolved ColorProvider, not this Provider.
   */
  private final Provider<ColorProvider> colorProvider;

  /**
   * Supplies the alertManager field, and callManagerProvider below supplies callManager. These
   * provider names follow the fragment's field names rather than the PopupAlertManager and
   * WebRtcCallManager type names.
   */
  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  /**
   * Holds the provider of VectorLocaleProvider values; its result is written through
   * injectVectorLocale into the field vectorLocale.
   */
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  /**
   * Arguments are positional, and each has a distinct type argument, so a swapped pair fails to
   * compile. None of them is resolved here.
   */
  public HomeDetailFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<HomeDetailFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, vectorPreferencesProvider, spaceStateHandlerProvider, vectorLocaleProvider);
  }

  /**
   * Asks each provider once per call, in the order written. If one throws, the fields set before
   * it stay set and the rest stay unwritten.
   */
  @Override
  public void injectMembers(HomeDetailFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check. Being public and static, a setter can
   * fill one field without the other six.
   */
  public static void injectAvatarRenderer(HomeDetailFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectColorProvider(HomeDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectAlertManager(HomeDetailFragment instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectCallManager(HomeDetailFragment instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectVectorPreferences(HomeDetailFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectSpaceStateHandler(HomeDetailFragment instance,
      SpaceStateHandler spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectVectorLocale(HomeDetailFragment instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
