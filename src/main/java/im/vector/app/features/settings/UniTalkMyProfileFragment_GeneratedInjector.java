/*
 * Declares the hook through which a component injects the fields of a UniTalkMyProfileFragment.
 */
package im.vector.app.features.settings;

public interface UniTalkMyProfileFragment_GeneratedInjector {
  void injectUniTalkMyProfileFragment(UniTalkMyProfileFragment uniTalkMyProfileFragment);
}
