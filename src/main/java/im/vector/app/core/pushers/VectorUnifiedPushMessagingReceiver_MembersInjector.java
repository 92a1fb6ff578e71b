/*
 * Fills the injectable fields of a VectorUnifiedPushMessagingReceiver after the receiver object
 * already exists, instead of passing dependencies to its constructor. injectMembers resolves eight
 * providers and writes each result into the matching field through a static setter. Each static
 * inject method can also be called alone to set one field. The setters assign directly to instance
 * fields, so those fields must be reachable from this package and must not be final.
 */
package im.vector.app.core.pushers;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.services.GuardServiceStarter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class VectorUnifiedPushMessagingReceiver_MembersInjector implements MembersInjector<VectorUnifiedPushMessagingReceiver> {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<PushParser> pushParserProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorPushHandler> vectorPushHandlerProvider;

  private final Provider<GuardServiceStarter> guardServiceStarterProvider;

  private final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  /**
   * Only stores the eight providers; none is resolved until injectMembers runs.
   */
  public VectorUnifiedPushMessagingReceiver_MembersInjector(
      Provider<PushersManager> pushersManagerProvider, Provider<PushParser> pushParserProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorPushHandler> vectorPushHandlerProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.pushParserProvider = pushParserProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorPushHandlerProvider = vectorPushHandlerProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are passed through
   * in the same order the constructor expects.
   */
  public static MembersInjector<VectorUnifiedPushMessagingReceiver> create(
      Provider<PushersManager> pushersManagerProvider, Provider<PushParser> pushParserProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorPushHandler> vectorPushHandlerProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new VectorUnifiedPushMessagingReceiver_MembersInjector(pushersManagerProvider, pushParserProvider, activeSessionHolderProvider, vectorPreferencesProvider, vectorPushHandlerProvider, guardServiceStarterProvider, unifiedPushStoreProvider, unifiedPushHelperProvider);
  }

  @Override
  public void injectMembers(VectorUnifiedPushMessagingReceiver instance) {
    // Fields are set one at a time in this fixed order. If a provider's get() throws partway, the
    // fields assigned so far keep their new values and the remaining fields keep whatever they
    // held before. Calling injectMembers again on the same receiver overwrites every field with
    // freshly resolved values.
    injectPushersManager(instance, pushersManagerProvider.get());
    injectPushParser(instance, pushParserProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorPushHandler(instance, vectorPushHandlerProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    injectUnifiedPushStore(instance, unifiedPushStoreProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
  }

  /**
   * Overwrites the field unconditionally. A null argument is stored as is, since no check is made.
   */
  public static void injectPushersManager(VectorUnifiedPushMessagingReceiver instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectPushParser(VectorUnifiedPushMessagingReceiver instance,
      PushParser pushParser) {
    instance.pushParser = pushParser;
  }

  public static void injectActiveSessionHolder(VectorUnifiedPushMessagingReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorPreferences(VectorUnifiedPushMessagingReceiver instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectVectorPushHandler(VectorUnifiedPushMessagingReceiver instance,
      VectorPushHandler vectorPushHandler) {
    instance.vectorPushHandler = vectorPushHandler;
  }

  public static void injectGuardServiceStarter(VectorUnifiedPushMessagingReceiver instance,
      GuardServiceStarter guardServiceStarter) {
    instance.guardServiceStarter = guardServiceStarter;
  }

  public static void injectUnifiedPushStore(VectorUnifiedPushMessagingReceiver instance,
      UnifiedPushStore unifiedPushStore) {
    instance.unifiedPushStore = unifiedPushStore;
  }

  /**
   * Last field written by injectMembers. Any receiver code that reads unifiedPushHelper must
   * therefore run only after injection has fully completed.
   */
  public static void injectUnifiedPushHelper(VectorUnifiedPushMessagingReceiver instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }
}
