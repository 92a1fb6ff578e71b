/*
 * Supplies LiveLocationBottomSheetController objects as a Dagger Factory. Four providers are
 * stored at construction: an avatar renderer, a date formatter, a string provider and a clock. On
 * get, their values are passed through newInstance to the controller constructor. The clock is
 * injected rather than read from the system, so the controller's notion of the current time comes
 * from whatever Clock binding is supplied.
 */
package im.vector.app.features.location.live.map;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class LiveLocationBottomSheetController_Factory implements Factory<LiveLocationBottomSheetController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Clock> clockProvider;

  public LiveLocationBottomSheetController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Builds a new controller on every call. LiveLocationMapViewFragment_MembersInjector calls this
   * provider once per injection, so each fragment instance it fills gets its own controller unless
   * the binding is scoped.
   */
  @Override
  public LiveLocationBottomSheetController get() {
    return newInstance(avatarRendererProvider.get(), vectorDateFormatterProvider.get(), stringProvider.get(), clockProvider.get());
  }

  public static LiveLocationBottomSheetController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider) {
    return new LiveLocationBottomSheetController_Factory(avatarRendererProvider, vectorDateFormatterProvider, stringProvider, clockProvider);
  }

  /**
   * Maps the four values one to one onto the controller constructor.
   */
  public static LiveLocationBottomSheetController newInstance(AvatarRenderer avatarRenderer,
      VectorDateFormatter vectorDateFormatter, StringProvider stringProvider, Clock clock) {
    return new LiveLocationBottomSheetController(avatarRenderer, vectorDateFormatter, stringProvider, clock);
  }
}
