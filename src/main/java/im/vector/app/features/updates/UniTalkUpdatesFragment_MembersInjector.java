/*
 * Fills the buildMeta and versionCodeProvider fields of a UniTalkUpdatesFragment that already
 * exists. injectMembers reads both providers in a fixed order and assigns each value through a
 * static helper. The helpers write the fields directly, so those fields must be visible to this
 * package. Either helper can also be called alone to set one field.
 */
package im.vector.app.features.updates;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.resources.VersionCodeProvider;

import javax.inject.Provider;

public final class UniTalkUpdatesFragment_MembersInjector implements MembersInjector<UniTalkUpdatesFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<VersionCodeProvider> versionCodeProvider;

  public UniTalkUpdatesFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider,
      Provider<VersionCodeProvider> versionCodeProvider) {
    this.buildMetaProvider = buildMetaProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  public static MembersInjector<UniTalkUpdatesFragment> create(
      Provider<BuildMeta> buildMetaProvider, Provider<VersionCodeProvider> versionCodeProvider) {
    return new UniTalkUpdatesFragment_MembersInjector(buildMetaProvider, versionCodeProvider);
  }

  @Override
  public void injectMembers(UniTalkUpdatesFragment instance) {
    // Each provider is read at injection time, so injecting the same fragment twice may assign
    // fresh instances, depending on the provider's scope.
    injectBuildMeta(instance, buildMetaProvider.get());
    injectVersionCodeProvider(instance, versionCodeProvider.get());
  }

  /**
   * Plain field write with no null check, so a null buildMeta is stored as is.
   */
  public static void injectBuildMeta(UniTalkUpdatesFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectVersionCodeProvider(UniTalkUpdatesFragment instance,
      VersionCodeProvider versionCodeProvider) {
    instance.versionCodeProvider = versionCodeProvider;
  }
}
