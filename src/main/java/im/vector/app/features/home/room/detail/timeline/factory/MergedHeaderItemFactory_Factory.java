/*
 * Supplies MergedHeaderItemFactory objects to Dagger by holding one javax.inject.Provider per
 * constructor dependency and resolving them only on demand. The constructor and create() just
 * store the five providers. get() asks every provider for a value at call time and hands the five
 * results to newInstance(), which calls the constructor directly. No provider is touched while the
 * factory itself is being built.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import javax.inject.Provider;

public final class MergedHeaderItemFactory_Factory implements Factory<MergedHeaderItemFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, yet it is still the Provider. The
   * newInstance parameter of the same name is the resolved AvatarSizeProvider object.
   */
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  public MergedHeaderItemFactory_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
  }

  @Override
  public MergedHeaderItemFactory get() {
    // Every call repeats all five provider lookups and returns a new MergedHeaderItemFactory.
    // Whether the dependencies are shared across calls therefore depends only on the providers
    // passed in.
    return newInstance(activeSessionHolderProvider.get(), avatarRendererProvider.get(), avatarSizeProvider.get(), timelineEventVisibilityHelperProvider.get(), localContactNamesStoreProvider.get());
  }

  public static MergedHeaderItemFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider) {
    return new MergedHeaderItemFactory_Factory(activeSessionHolderProvider, avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider, localContactNamesStoreProvider);
  }

  public static MergedHeaderItemFactory newInstance(ActiveSessionHolder activeSessionHolder,
      AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      LocalContactNamesStore localContactNamesStore) {
    // Arguments go by position, so their order must follow the constructor's parameter order.
    return new MergedHeaderItemFactory(activeSessionHolder, avatarRenderer, avatarSizeProvider, timelineEventVisibilityHelper, localContactNamesStore);
  }
}
