/*
 * Binds the state view item, whose whole layout is a single StateView with no children to look up.
 * inflate builds it from R.layout.item_state_view, attaches it to a parent if asked, and passes
 * the root to bind. bind checks the root and casts it, so stateView and getRoot return the same
 * object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;
import im.vector.app.core.platform.StateView;

public final class ItemStateViewBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final StateView stateView;

  private ItemStateViewBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateViewBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass silently, because casting null succeeds in
    // Java and no child lookup touches it. The binding would then be built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this layout, so the single field is just the root under a
    // descriptive name.
    StateView stateView = (StateView) rootView;

    return new ItemStateViewBinding((StateView) rootView, stateView);
  }
}
