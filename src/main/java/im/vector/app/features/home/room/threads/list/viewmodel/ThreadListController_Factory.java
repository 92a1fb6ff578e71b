/*
 * Dagger factory that builds ThreadListController from three injected dependencies. The generated
 * component calls create once to store the providers. Each get() then resolves every provider and
 * hands the values to the static newInstance, so each call constructs a new controller. Code that
 * already holds the three dependencies can call newInstance directly and skip the providers.
 */
package im.vector.app.features.home.room.threads.list.viewmodel;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import javax.inject.Provider;

public final class ThreadListController_Factory implements Factory<ThreadListController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListController get() {
    // Providers are read in the same order as the controller's constructor parameters: avatar
    // renderer, date formatter, then event formatter.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static ThreadListController_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListController_Factory(avatarRendererProvider, dateFormatterProvider, displayableEventFormatterProvider);
  }

  /**
   * The single place where the controller is constructed, shared by get() and by callers outside
   * the graph.
   */
  public static ThreadListController newInstance(AvatarRenderer avatarRenderer,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter) {
    return new ThreadListController(avatarRenderer, dateFormatter, displayableEventFormatter);
  }
}
