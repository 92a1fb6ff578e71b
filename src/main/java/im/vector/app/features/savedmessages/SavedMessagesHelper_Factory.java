/*
 * Builds SavedMessagesHelper objects for the Dagger graph: get() pulls an ActiveSessionHolder from
 * the stored provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance can be called alone when a holder is already at hand.
 */
package im.vector.app.features.savedmessages;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedMessagesHelper_Factory implements Factory<SavedMessagesHelper> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public SavedMessagesHelper_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public SavedMessagesHelper get() {
    // Each call reads the provider once and builds a new helper, since nothing here caches the
    // result.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static SavedMessagesHelper_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new SavedMessagesHelper_Factory(activeSessionHolderProvider);
  }

  public static SavedMessagesHelper newInstance(ActiveSessionHolder activeSessionHolder) {
    return new SavedMessagesHelper(activeSessionHolder);
  }
}
