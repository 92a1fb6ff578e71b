/*
 * Wraps the fragment_vector_settings_root layout, whose root is itself the single ComposeView it
 * exposes, so bind does no child lookups and both fields hold the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

public final class FragmentVectorSettingsRootBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView settingsRootComposeView;

  private FragmentVectorSettingsRootBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView settingsRootComposeView) {
    this.rootView = rootView;
    this.settingsRootComposeView = settingsRootComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVectorSettingsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVectorSettingsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts; attaching, if asked,
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_vector_settings_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVectorSettingsRootBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone doesn't stop a null at run time; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed view is the root itself; the cast throws ClassCastException if the layout root
    // isn't a ComposeView.
    ComposeView settingsRootComposeView = (ComposeView) rootView;

    return new FragmentVectorSettingsRootBinding((ComposeView) rootView, settingsRootComposeView);
  }
}
