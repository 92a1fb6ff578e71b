/*
 * Fills the buildMeta field of SignOutBottomSheetDialogFragment. injectMembers takes a value from
 * the provider and hands it to the static injectBuildMeta, which assigns it directly, so the field
 * must be reachable from this package.
 */
package im.vector.app.features.workers.signout;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;

import javax.inject.Provider;

public final class SignOutBottomSheetDialogFragment_MembersInjector implements MembersInjector<SignOutBottomSheetDialogFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public SignOutBottomSheetDialogFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<SignOutBottomSheetDialogFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new SignOutBottomSheetDialogFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(SignOutBottomSheetDialogFragment instance) {
    // The provider is looked up on every injection, so if it is unscoped, two fragments can
    // receive different BuildMeta objects.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * Overwrites any value already in the field and stores a null argument as is.
   */
  public static void injectBuildMeta(SignOutBottomSheetDialogFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
