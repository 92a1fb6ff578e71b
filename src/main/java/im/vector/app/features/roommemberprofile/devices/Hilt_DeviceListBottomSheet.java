package im.vector.app.features.roommemberprofile.devices;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Base of DeviceListBottomSheet in the Hilt shape: injects the sheet through the component's
 * {@link DeviceListBottomSheet_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_DeviceListBottomSheet<VB extends ViewBinding> extends VectorBaseBottomSheetDialogFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((DeviceListBottomSheet_GeneratedInjector) Injector.get(context)).injectDeviceListBottomSheet((DeviceListBottomSheet) this);
    }
  }
}
