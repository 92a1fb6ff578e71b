/*
 * Declares the single method a Dagger component implements to inject a UniTalkUpdatesFragment.
 */
package im.vector.app.features.updates;

public interface UniTalkUpdatesFragment_GeneratedInjector {
  void injectUniTalkUpdatesFragment(UniTalkUpdatesFragment fragment);
}
