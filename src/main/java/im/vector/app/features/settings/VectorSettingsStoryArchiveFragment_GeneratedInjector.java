/*
 * Declares the single hook through which an injector fills a StoryArchive fragment.
 */
package im.vector.app.features.settings;

public interface VectorSettingsStoryArchiveFragment_GeneratedInjector {
  void injectVectorSettingsStoryArchiveFragment(
      VectorSettingsStoryArchiveFragment vectorSettingsStoryArchiveFragment);
}
