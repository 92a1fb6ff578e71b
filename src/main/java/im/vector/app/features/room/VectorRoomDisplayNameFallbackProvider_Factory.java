/*
 * Builds VectorRoomDisplayNameFallbackProvider objects from two providers kept since construction:
 * one for the Android Context and one for the ActiveSessionHolder. Each get call makes a new
 * provider object. create is the static way to build this factory, and newInstance builds the
 * target directly when a Context is already in hand.
 */
package im.vector.app.features.room;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class VectorRoomDisplayNameFallbackProvider_Factory implements Factory<VectorRoomDisplayNameFallbackProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public VectorRoomDisplayNameFallbackProvider_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public VectorRoomDisplayNameFallbackProvider get() {
    // Fetches the Context now but passes the ActiveSessionHolder provider on unresolved, so this
    // call does not fetch the session holder itself.
    return newInstance(contextProvider.get(), activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider_Factory create(
      Provider<Context> contextProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new VectorRoomDisplayNameFallbackProvider_Factory(contextProvider, activeSessionHolderProvider);
  }

  public static VectorRoomDisplayNameFallbackProvider newInstance(Context context,
      Provider<ActiveSessionHolder> activeSessionHolder) {
    return new VectorRoomDisplayNameFallbackProvider(context, activeSessionHolder);
  }
}
