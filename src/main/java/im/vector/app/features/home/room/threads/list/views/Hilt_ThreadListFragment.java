package im.vector.app.features.home.room.threads.list.views;

import android.content.Context;
import androidx.fragment.app.Fragment;
import im.vector.app.core.di.Injector;

/**
 * Base of ThreadListFragment in the Hilt shape: injects the fragment through the component's
 * {@link ThreadListFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_ThreadListFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((ThreadListFragment_GeneratedInjector) Injector.get(context)).injectThreadListFragment((ThreadListFragment) this);
    }
  }
}
