package im.vector.app.features.home.room.detail;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import im.vector.app.core.di.Injector;

/**
 * Base of VideoNotePreviewDialogFragment in the Hilt shape: injects the dialog fragment through the component's
 * {@link VideoNotePreviewDialogFragment_GeneratedInjector} when it is first attached.
 */
public abstract class Hilt_VideoNotePreviewDialogFragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      injected = true;
      ((VideoNotePreviewDialogFragment_GeneratedInjector) Injector.get(context)).injectVideoNotePreviewDialogFragment((VideoNotePreviewDialogFragment) this);
    }
  }
}
