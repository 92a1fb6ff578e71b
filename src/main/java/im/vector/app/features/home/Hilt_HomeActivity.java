package im.vector.app.features.home;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseActivity;

/**
 * Base of HomeActivity in the Hilt shape: injects the activity through the component's
 * {@link HomeActivity_GeneratedInjector} as soon as it has a context, before its onCreate runs.
 */
public abstract class Hilt_HomeActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> {
  private boolean injected = false;

  protected Hilt_HomeActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) Injector.get(this)).injectHomeActivity((HomeActivity) this);
    }
  }
}
