/*
 * Exposes the views of a call dial-pad bottom sheet: the LinearLayout root, a close ImageView, a
 * title TextView and a FragmentContainerView. bind, reached directly or via either inflate
 * overload, looks up the three children by id and throws naming the first one missing. The
 * callDialPad field is the root itself, so rootView and callDialPad refer to the same view.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class BottomSheetCallDialPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callDialPad;

  @NonNull
  public final ImageView callDialPadClose;

  @NonNull
  public final FragmentContainerView callDialPadFragmentContainer;

  @NonNull
  public final TextView callDialPadTitle;

  private BottomSheetCallDialPadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callDialPad, @NonNull ImageView callDialPadClose,
      @NonNull FragmentContainerView callDialPadFragmentContainer,
      @NonNull TextView callDialPadTitle) {
    this.rootView = rootView;
    this.callDialPad = callDialPad;
    this.callDialPadClose = callDialPadClose;
    this.callDialPadFragmentContainer = callDialPadFragmentContainer;
    this.callDialPadTitle = callDialPadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params resolve from
    // it. The root is then attached only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_call_dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallDialPadBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // This runs before id is ever set, so it cannot take the missing-view path. A root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout callDialPad = (LinearLayout) rootView;

      id = R.id.callDialPadClose;
      ImageView callDialPadClose = ViewBindings.findChildViewById(rootView, id);
      if (callDialPadClose == null) {
        break missingId;
      }

      id = R.id.callDialPadFragmentContainer;
      FragmentContainerView callDialPadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callDialPadFragmentContainer == null) {
        break missingId;
      }

      id = R.id.callDialPadTitle;
      TextView callDialPadTitle = ViewBindings.findChildViewById(rootView, id);
      if (callDialPadTitle == null) {
        break missingId;
      }

      return new BottomSheetCallDialPadBinding((LinearLayout) rootView, callDialPad, callDialPadClose,
          callDialPadFragmentContainer, callDialPadTitle);
    }
    // id holds the last lookup attempted. For example, if the close button and the fragment
    // container are found but the title is not, the message names R.id.callDialPadTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
