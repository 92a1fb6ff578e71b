package im.vector.app.features.support;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseActivity;

/**
 * Base of SupportHubActivity in the Hilt shape: injects the activity through the component's
 * {@link SupportHubActivity_GeneratedInjector} as soon as it has a context, before its onCreate runs.
 */
public abstract class Hilt_SupportHubActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> {
  private boolean injected = false;

  protected Hilt_SupportHubActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SupportHubActivity_GeneratedInjector) Injector.get(this)).injectSupportHubActivity((SupportHubActivity) this);
    }
  }
}
