/*
 * Builds NoticeEventFormatter objects for Dagger from six injected providers: the active session
 * source, a history visibility formatter, a role formatter, preferences, a string provider and the
 * local contact names store. The constructor or create keeps the providers, and get resolves each
 * one and hands the values to newInstance, which calls the formatter's constructor. Each get
 * therefore returns a new formatter. Unlike the displayable formatter's factory, nothing here is
 * wrapped in a Lazy, so all six dependencies are resolved at the moment the formatter is made.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class NoticeEventFormatter_Factory implements Factory<NoticeEventFormatter> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Supplies the StringProvider that newInstance receives as its sp parameter.
   */
  private final Provider<StringProvider> spProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public NoticeEventFormatter_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    // No null checks are made; a null provider is accepted here and fails only when get calls it.
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.roleFormatterProvider = roleFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spProvider = spProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public NoticeEventFormatter get() {
    // The six providers are called left to right, once per get, and their results go straight into
    // the constructor in the same order.
    return newInstance(activeSessionDataSourceProvider.get(), roomHistoryVisibilityFormatterProvider.get(), roleFormatterProvider.get(), vectorPreferencesProvider.get(), spProvider.get(), localContactNamesStoreProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists as a static entry point taking the same providers in
   * the same order.
   */
  public static NoticeEventFormatter_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new NoticeEventFormatter_Factory(activeSessionDataSourceProvider, roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, spProvider, localContactNamesStoreProvider);
  }

  /**
   * Lets callers pass resolved objects directly, bypassing the providers. Argument order must
   * match NoticeEventFormatter's constructor.
   */
  public static NoticeEventFormatter newInstance(ActiveSessionDataSource activeSessionDataSource,
      RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter, RoleFormatter roleFormatter,
      VectorPreferences vectorPreferences, StringProvider sp,
      LocalContactNamesStore localContactNamesStore) {
    return new NoticeEventFormatter(activeSessionDataSource, roomHistoryVisibilityFormatter, roleFormatter, vectorPreferences, sp, localContactNamesStore);
  }
}
