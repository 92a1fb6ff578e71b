/*
 * Dagger factory for ThreadListPagedController, built from the same three dependencies as the
 * non-paged ThreadListController factory. create captures the providers once. Each get() resolves
 * all three and passes them to newInstance, so every call returns a fresh controller. newInstance
 * can also be called directly when the dependencies are already resolved.
 */
package im.vector.app.features.home.room.threads.list.viewmodel;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import javax.inject.Provider;

public final class ThreadListPagedController_Factory implements Factory<ThreadListPagedController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  public ThreadListPagedController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
  }

  @Override
  public ThreadListPagedController get() {
    // The argument order must match newInstance and the controller constructor: avatar renderer,
    // date formatter, event formatter.
    return newInstance(avatarRendererProvider.get(), dateFormatterProvider.get(), displayableEventFormatterProvider.get());
  }

  /**
   * Used by the generated component to wire this factory into the graph; it performs no lookups
   * itself.
   */
  public static ThreadListPagedController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider) {
    return new ThreadListPagedController_Factory(avatarRendererProvider, dateFormatterProvider, displayableEventFormatterProvider);
  }

  /**
   * Constructs the controller without going through any provider.
   */
  public static ThreadListPagedController newInstance(AvatarRenderer avatarRenderer,
      VectorDateFormatter dateFormatter, DisplayableEventFormatter displayableEventFormatter) {
    return new ThreadListPagedController(avatarRenderer, dateFormatter, displayableEventFormatter);
  }
}
