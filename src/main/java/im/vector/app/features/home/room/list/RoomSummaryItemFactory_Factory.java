/*
 * Builds RoomSummaryItemFactory objects for Dagger dependency injection from nine dependency
 * providers. Either create or the constructor stores the providers. Then get resolves each
 * provider and passes the nine values to newInstance, which calls the RoomSummaryItemFactory
 * constructor in the same positional order. The only state is the provider fields, which are final
 * and set once at construction.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import im.vector.app.features.home.room.typing.TypingHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Implements Dagger's Factory so an injection graph can request a RoomSummaryItemFactory on demand
 * through get.
 */
public final class RoomSummaryItemFactory_Factory implements Factory<RoomSummaryItemFactory> {
  /**
   * Fields hold providers rather than resolved values, so each dependency is looked up only when
   * get runs, not when this factory is built.
   */
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores each provider exactly as given; this parameter order is the same order that get and
   * newInstance pass values on in.
   */
  public RoomSummaryItemFactory_Factory(Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider, Provider<Session> sessionProvider) {
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringProvider = stringProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.getLatestPreviewableEventUseCaseProvider = getLatestPreviewableEventUseCaseProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call resolves all nine providers in field order and constructs a new
   * RoomSummaryItemFactory; whether the dependencies themselves are shared across calls depends on
   * what each Provider returns.
   */
  @Override
  public RoomSummaryItemFactory get() {
    return newInstance(displayableEventFormatterProvider.get(), dateFormatterProvider.get(), stringProvider.get(), typingHelperProvider.get(), avatarRendererProvider.get(), errorFormatterProvider.get(), getLatestPreviewableEventUseCaseProvider.get(), localContactNamesStoreProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor, taking the same nine providers in
   * the same order.
   */
  public static RoomSummaryItemFactory_Factory create(
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider, Provider<Session> sessionProvider) {
    return new RoomSummaryItemFactory_Factory(displayableEventFormatterProvider, dateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider, errorFormatterProvider, getLatestPreviewableEventUseCaseProvider, localContactNamesStoreProvider, sessionProvider);
  }

  /**
   * Builds a RoomSummaryItemFactory directly from already resolved dependencies, so get and any
   * caller holding plain instances share one construction path; each parameter is passed straight
   * through in constructor order.
   */
  public static RoomSummaryItemFactory newInstance(DisplayableEventFormatter displayableEventFormatter,
      VectorDateFormatter dateFormatter, StringProvider stringProvider, TypingHelper typingHelper,
      AvatarRenderer avatarRenderer, ErrorFormatter errorFormatter,
      GetLatestPreviewableEventUseCase getLatestPreviewableEventUseCase,
      LocalContactNamesStore localContactNamesStore, Session session) {
    return new RoomSummaryItemFactory(displayableEventFormatter, dateFormatter, stringProvider, typingHelper, avatarRenderer, errorFormatter, getLatestPreviewableEventUseCase, localContactNamesStore, session);
  }
}
