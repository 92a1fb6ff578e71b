package im.vector.app.features.widgets;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseActivity;

/**
 * Base of WidgetActivity in the Hilt shape: injects the activity through the component's
 * {@link WidgetActivity_GeneratedInjector} as soon as it has a context, before its onCreate runs.
 */
public abstract class Hilt_WidgetActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> {
  private boolean injected = false;

  protected Hilt_WidgetActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WidgetActivity_GeneratedInjector) Injector.get(this)).injectWidgetActivity((WidgetActivity) this);
    }
  }
}
