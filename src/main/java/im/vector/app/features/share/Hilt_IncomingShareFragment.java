package im.vector.app.features.share;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseFragment;

/**
 * Base of IncomingShareFragment in the Hilt shape: injects the fragment through the component's
 * {@link IncomingShareFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_IncomingShareFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((IncomingShareFragment_GeneratedInjector) Injector.get(context)).injectIncomingShareFragment((IncomingShareFragment) this);
    }
  }
}
