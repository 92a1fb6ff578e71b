package im.vector.app.features.location.live.map;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import im.vector.app.core.di.Injector;
import im.vector.app.core.platform.VectorBaseFragment;

/**
 * Base of LiveLocationMapViewFragment in the Hilt shape: injects the fragment through the component's
 * {@link LiveLocationMapViewFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_LiveLocationMapViewFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((LiveLocationMapViewFragment_GeneratedInjector) Injector.get(context)).injectLiveLocationMapViewFragment((LiveLocationMapViewFragment) this);
    }
  }
}
