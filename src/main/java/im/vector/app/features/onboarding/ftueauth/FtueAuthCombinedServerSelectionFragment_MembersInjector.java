/*
 * Fills the single BuildMeta field of an already constructed
 * FtueAuthCombinedServerSelectionFragment. Its shape matches the register-fragment injector:
 * create or the constructor stores the provider, and injectMembers resolves it and assigns the
 * value through injectBuildMeta.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;

import javax.inject.Provider;

public final class FtueAuthCombinedServerSelectionFragment_MembersInjector implements MembersInjector<FtueAuthCombinedServerSelectionFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthCombinedServerSelectionFragment_MembersInjector(
      Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthCombinedServerSelectionFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthCombinedServerSelectionFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(FtueAuthCombinedServerSelectionFragment instance) {
    // Resolves the provider on every call, so injecting twice may store a different BuildMeta if
    // the provider is unscoped.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * Static and provider-free, so a caller holding a BuildMeta can set it without a provider. Any
   * previous value is overwritten.
   */
  public static void injectBuildMeta(FtueAuthCombinedServerSelectionFragment instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
