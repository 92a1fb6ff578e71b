/*
 * Fills the single BuildMeta field of an already constructed FtueAuthCombinedRegisterFragment.
 * injectMembers resolves the provider on each call and assigns the value through injectBuildMeta.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;

import javax.inject.Provider;

public final class FtueAuthCombinedRegisterFragment_MembersInjector implements MembersInjector<FtueAuthCombinedRegisterFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthCombinedRegisterFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthCombinedRegisterFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthCombinedRegisterFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(FtueAuthCombinedRegisterFragment instance) {
    // The field holds its default value until this runs, so the fragment must not read it before
    // injection.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(FtueAuthCombinedRegisterFragment instance,
      BuildMeta buildMeta) {
    // Direct field write, which requires the field to be visible from this package.
    instance.buildMeta = buildMeta;
  }
}
