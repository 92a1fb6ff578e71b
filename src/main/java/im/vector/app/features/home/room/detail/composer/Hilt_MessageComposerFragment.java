package im.vector.app.features.home.room.detail.composer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import im.vector.app.core.di.Injector;

/**
 * Base of MessageComposerFragment in the Hilt shape: injects the fragment through the component's
 * {@link MessageComposerFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_MessageComposerFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((MessageComposerFragment_GeneratedInjector) Injector.get(context)).injectMessageComposerFragment((MessageComposerFragment) this);
    }
  }
}
