package im.vector.app.features.call.dialpad;

/**
 * The component implements this to fill the injected fields of an existing CallDialPadBottomSheet.
 */
public interface CallDialPadBottomSheet_GeneratedInjector {
  void injectCallDialPadBottomSheet(CallDialPadBottomSheet callDialPadBottomSheet);
}
