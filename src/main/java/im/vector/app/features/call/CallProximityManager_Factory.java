/*
 * Builds CallProximityManager instances for Dagger from a Context and a BuildMeta, each drawn from
 * its own provider.
 */
package im.vector.app.features.call;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.BuildMeta;

import javax.inject.Provider;

public final class CallProximityManager_Factory implements Factory<CallProximityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public CallProximityManager_Factory(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public CallProximityManager get() {
    // Both providers are resolved on every call and newInstance always uses new, so each get
    // returns a separate manager.
    return newInstance(contextProvider.get(), buildMetaProvider.get());
  }

  public static CallProximityManager_Factory create(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new CallProximityManager_Factory(contextProvider, buildMetaProvider);
  }

  /**
   * Lets code that already holds both values construct the manager directly, without going through
   * the providers.
   */
  public static CallProximityManager newInstance(Context context, BuildMeta buildMeta) {
    return new CallProximityManager(context, buildMeta);
  }
}
