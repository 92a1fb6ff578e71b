package im.vector.app.features.call.dialpad;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base of CallDialPadBottomSheet in the Hilt shape: injects the sheet through the component's
 * {@link CallDialPadBottomSheet_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_CallDialPadBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((CallDialPadBottomSheet_GeneratedInjector) Injector.get(context)).injectCallDialPadBottomSheet((CallDialPadBottomSheet) this);
    }
  }
}
