/*
 * Wraps the view_stub_failed_message_warning_layout layout, whose root must be a
 * FailedMessagesWarningView, in a binding with no child fields. Both inflate overloads end in
 * bind, which only checks for null and casts, so getRoot returns the inflated view itself.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;
import im.vector.app.core.ui.views.FailedMessagesWarningView;

public final class ViewStubFailedMessageWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final FailedMessagesWarningView rootView;

  private ViewStubFailedMessageWarningLayoutBinding(@NonNull FailedMessagesWarningView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FailedMessagesWarningView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubFailedMessageWarningLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubFailedMessageWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching happens by hand below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_stub_failed_message_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubFailedMessageWarningLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ViewStubFailedMessageWarningLayoutBinding((FailedMessagesWarningView) rootView);
  }
}
