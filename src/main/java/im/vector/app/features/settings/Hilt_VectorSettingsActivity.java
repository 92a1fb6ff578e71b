package im.vector.app.features.settings;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseActivity;

/**
 * Base of VectorSettingsActivity in the Hilt shape: injects the activity through the component's
 * {@link VectorSettingsActivity_GeneratedInjector} as soon as it has a context, before its onCreate
 * runs.
 */
public abstract class Hilt_VectorSettingsActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> {
  private boolean injected = false;

  protected Hilt_VectorSettingsActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VectorSettingsActivity_GeneratedInjector) Injector.get(this)).injectVectorSettingsActivity((VectorSettingsActivity) this);
    }
  }
}
