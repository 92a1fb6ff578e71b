package im.vector.app.features.usercode;

import android.content.Context;
import androidx.viewbinding.ViewBinding;
import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseFragment;

/**
 * A generated base class to be extended by the ShowUserCodeFragment class. It injects the
 * fragment's fields through the component when the fragment is attached.
 */
public abstract class Hilt_ShowUserCodeFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((ShowUserCodeFragment_GeneratedInjector) Injector.get(context)).injectShowUserCodeFragment((ShowUserCodeFragment) this);
    }
  }
}
