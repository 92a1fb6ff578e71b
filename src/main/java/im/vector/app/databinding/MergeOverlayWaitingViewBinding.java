/*
 * Wraps a layout whose only referenced view is its FrameLayout root. inflate creates the layout
 * and passes the root to bind, which checks it for null and casts it; no child lookups are needed.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

/**
 * Typed view references for merge_overlay_waiting_view, the full-screen waiting overlay that other
 * layouts include under the id waiting_view.
 */
public final class MergeOverlayWaitingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MergeOverlayWaitingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOverlayWaitingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeOverlayWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merge_overlay_waiting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeOverlayWaitingViewBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull, because Java callers can still
    // pass null; the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new MergeOverlayWaitingViewBinding((FrameLayout) rootView);
  }
}
