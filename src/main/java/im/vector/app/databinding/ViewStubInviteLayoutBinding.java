/*
 * Wraps the view_stub_invite_layout layout, whose root must be a VectorInviteView, in a binding
 * with no child fields. The inflate overloads create the root detached, optionally add it to a
 * parent, and pass it to bind, which checks for null and casts.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;
import im.vector.app.features.invite.VectorInviteView;

public final class ViewStubInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final VectorInviteView rootView;

  private ViewStubInviteLayoutBinding(@NonNull VectorInviteView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VectorInviteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_stub_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubInviteLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a VectorInviteView.
    return new ViewStubInviteLayoutBinding((VectorInviteView) rootView);
  }
}
