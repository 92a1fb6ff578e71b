/*
 * Builds MessageInformationDataFactory objects for Dagger from providers of a Session, a date
 * formatter, a timeline message layout factory, a reactions summary factory, a poll response data
 * factory and the local contact names store. The constructor or create stores the six providers.
 * get resolves them in field order and passes the values through newInstance to the target
 * constructor, so every call creates a new MessageInformationDataFactory. No dependency is wrapped
 * lazily, so each is resolved when the object is built.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  /**
   * The Session type comes from the org.gallarel SDK, not from the app's own packages.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider;

  private final Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider;

  private final Provider<PollResponseDataFactory> pollResponseDataFactoryProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public MessageInformationDataFactory_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    // Providers are stored as given; a null one is noticed only when get calls it.
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageLayoutFactoryProvider = messageLayoutFactoryProvider;
    this.reactionsSummaryFactoryProvider = reactionsSummaryFactoryProvider;
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    // Each provider is queried once per call, left to right, so the session is obtained before any
    // of the helper factories.
    return newInstance(sessionProvider.get(), dateFormatterProvider.get(), messageLayoutFactoryProvider.get(), reactionsSummaryFactoryProvider.get(), pollResponseDataFactoryProvider.get(), localContactNamesStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MessageInformationDataFactory_Factory create(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, dateFormatterProvider, messageLayoutFactoryProvider, reactionsSummaryFactoryProvider, pollResponseDataFactoryProvider, localContactNamesStoreProvider);
  }

  /**
   * Accepts already resolved dependencies, so callers can skip the providers. Argument order must
   * match MessageInformationDataFactory's constructor.
   */
  public static MessageInformationDataFactory newInstance(Session session,
      VectorDateFormatter dateFormatter, TimelineMessageLayoutFactory messageLayoutFactory,
      ReactionsSummaryFactory reactionsSummaryFactory,
      PollResponseDataFactory pollResponseDataFactory,
      LocalContactNamesStore localContactNamesStore) {
    return new MessageInformationDataFactory(session, dateFormatter, messageLayoutFactory, reactionsSummaryFactory, pollResponseDataFactory, localContactNamesStore);
  }
}
