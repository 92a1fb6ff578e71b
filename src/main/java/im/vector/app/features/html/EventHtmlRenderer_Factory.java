/*
 * Dagger factory for EventHtmlRenderer. The renderer needs a MatrixHtmlPluginConfigure (itself
 * produced by its own factory in this package), an Android Context, VectorPreferences and the
 * ActiveSessionHolder. create stores the four providers for the component. Each get() resolves all
 * four in order and calls newInstance, so every call constructs a new renderer. newInstance is
 * also usable on its own when the dependencies are already resolved.
 */
package im.vector.app.features.html;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class EventHtmlRenderer_Factory implements Factory<EventHtmlRenderer> {
  /**
   * Provides the plugin configuration object, resolved at the same moment as the other
   * dependencies in get().
   */
  private final Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EventHtmlRenderer_Factory(Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider,
      Provider<Context> contextProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.htmlConfigureProvider = htmlConfigureProvider;
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public EventHtmlRenderer get() {
    // All four providers are queried on each call, in the renderer constructor's parameter order.
    // Changing that order here without changing newInstance would pass arguments to the wrong
    // parameters.
    return newInstance(htmlConfigureProvider.get(), contextProvider.get(), vectorPreferencesProvider.get(), activeSessionHolderProvider.get());
  }

  public static EventHtmlRenderer_Factory create(
      Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider,
      Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EventHtmlRenderer_Factory(htmlConfigureProvider, contextProvider, vectorPreferencesProvider, activeSessionHolderProvider);
  }

  /**
   * Builds the renderer directly from resolved values, bypassing the providers.
   */
  public static EventHtmlRenderer newInstance(MatrixHtmlPluginConfigure htmlConfigure,
      Context context, VectorPreferences vectorPreferences,
      ActiveSessionHolder activeSessionHolder) {
    return new EventHtmlRenderer(htmlConfigure, context, vectorPreferences, activeSessionHolder);
  }
}
