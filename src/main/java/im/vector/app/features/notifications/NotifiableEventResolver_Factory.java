/*
 * Supplies NotifiableEventResolver objects to Dagger from six providers: string resources, notice
 * and displayable event formatters, a Clock, build metadata and a local contact names store. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() reads each provider once and passes the values to newInstance, which calls the
 * NotifiableEventResolver constructor. newInstance can also be called directly with values already
 * in hand, skipping the providers.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class NotifiableEventResolver_Factory implements Factory<NotifiableEventResolver> {
  /**
   * Unlike the other fields this one has no Provider suffix in its name, yet it holds a Provider
   * of StringProvider, not a StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public NotifiableEventResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    this.stringProvider = stringProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.clockProvider = clockProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public NotifiableEventResolver get() {
    // Arguments are evaluated left to right, so the six providers are read in parameter order and
    // a new resolver is built on each call; if a provider throws, the constructor never runs.
    return newInstance(stringProvider.get(), noticeEventFormatterProvider.get(), displayableEventFormatterProvider.get(), clockProvider.get(), buildMetaProvider.get(), localContactNamesStoreProvider.get());
  }

  public static NotifiableEventResolver_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new NotifiableEventResolver_Factory(stringProvider, noticeEventFormatterProvider, displayableEventFormatterProvider, clockProvider, buildMetaProvider, localContactNamesStoreProvider);
  }

  public static NotifiableEventResolver newInstance(StringProvider stringProvider,
      NoticeEventFormatter noticeEventFormatter,
      DisplayableEventFormatter displayableEventFormatter, Clock clock, BuildMeta buildMeta,
      LocalContactNamesStore localContactNamesStore) {
    // Passes the arguments to the constructor unchanged and in the same order; nothing here checks
    // them for null.
    return new NotifiableEventResolver(stringProvider, noticeEventFormatter, displayableEventFormatter, clock, buildMeta, localContactNamesStore);
  }
}
