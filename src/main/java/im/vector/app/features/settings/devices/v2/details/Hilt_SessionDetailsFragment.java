package im.vector.app.features.settings.devices.v2.details;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseFragment;

/**
 * Base of SessionDetailsFragment in the Hilt shape: injects the fragment through the component's
 * {@link SessionDetailsFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_SessionDetailsFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((SessionDetailsFragment_GeneratedInjector) Injector.get(context)).injectSessionDetailsFragment((SessionDetailsFragment) this);
    }
  }
}
