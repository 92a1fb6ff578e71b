package im.vector.app.features.usercode;

/**
 * A component implements this to fill the injected fields of an existing ShowUserCodeFragment.
 */
public interface ShowUserCodeFragment_GeneratedInjector {
  void injectShowUserCodeFragment(ShowUserCodeFragment fragment);
}
