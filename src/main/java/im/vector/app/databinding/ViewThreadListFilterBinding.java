/*
 * Binds the view_thread_list_filter layout, a ConstraintLayout root with one badge child found by
 * id. The inflate overloads build the root detached, optionally add it to a parent, and pass it to
 * bind. bind throws if the badge is absent and otherwise casts the root.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewThreadListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View threadListFilterBadge;

  private ViewThreadListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View threadListFilterBadge) {
    this.rootView = rootView;
    this.threadListFilterBadge = threadListFilterBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and parent only lends layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_thread_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadListFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure message names this id.
      id = R.id.threadListFilterBadge;
      View threadListFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (threadListFilterBadge == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewThreadListFilterBinding((ConstraintLayout) rootView, threadListFilterBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
