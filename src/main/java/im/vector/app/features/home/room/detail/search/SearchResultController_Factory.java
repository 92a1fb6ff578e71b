/*
 * Creates SearchResultController instances from seven dependencies, each supplied through its own
 * provider: the session, avatar rendering, strings, date formatting, event formatting, user
 * preferences and a clock. The constructor and create only store the providers; nothing is
 * resolved until get runs. get then fetches one value from each provider and passes them to
 * newInstance, which calls the controller's constructor, so every get yields a new controller
 * built from whatever the providers return at that moment.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SearchResultController_Factory implements Factory<SearchResultController> {
  /**
   * Each provider field is held unresolved; its value is fetched anew inside every get call.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers in the same order as newInstance's parameters; none of them is called
   * here, so building the factory cannot fail because a dependency is unavailable.
   */
  public SearchResultController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider, Provider<Clock> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SearchResultController get() {
    // Resolves all seven providers in declaration order; if any provider throws, no controller is
    // created and the exception reaches the caller of get.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get(), userPreferencesProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting callers obtain the factory without
   * naming its constructor.
   */
  public static SearchResultController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider, Provider<Clock> clockProvider) {
    return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider, displayableEventFormatterProvider, userPreferencesProvider, clockProvider);
  }

  /**
   * Argument order must match SearchResultController's constructor exactly; each parameter has a
   * distinct type, so a mismatched order would fail to compile rather than silently swap values.
   */
  public static SearchResultController newInstance(Session session,
      AvatarRenderer avatarRenderer, StringProvider stringProvider,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter,
      UserPreferencesProvider userPreferencesProvider, Clock clock) {
    return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter, displayableEventFormatter, userPreferencesProvider, clock);
  }
}
