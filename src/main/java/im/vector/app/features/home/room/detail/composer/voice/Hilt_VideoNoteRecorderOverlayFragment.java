package im.vector.app.features.home.room.detail.composer.voice;

import android.content.Context;

import androidx.fragment.app.Fragment;

import im.vector.app.core.di.Injector;

/**
 * Base of VideoNoteRecorderOverlayFragment in the Hilt shape: injects the fragment through the
 * component's {@link VideoNoteRecorderOverlayFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_VideoNoteRecorderOverlayFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((VideoNoteRecorderOverlayFragment_GeneratedInjector) Injector.get(context)).injectVideoNoteRecorderOverlayFragment((VideoNoteRecorderOverlayFragment) this);
    }
  }
}
