/*
 * Binds the verification bottom sheet layout. inflate builds the tree from its layout resource,
 * bind resolves six child views by ID, and the private constructor keeps them beside the
 * NestedScrollView root. The root is also exposed as bottomSheetScrollView, because that ID
 * belongs to the root itself and needs no lookup. Any absent child stops bind with an exception
 * naming it, so a constructed binding has every field filled.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.ShieldImageView;

@SuppressWarnings("unused")
public final class BottomSheetVerificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSheetDragHandle;

  @NonNull
  public final FrameLayout bottomSheetFragmentContainer;

  /**
   * Points at the same object as rootView, so scrolling or padding set through either field
   * affects one view.
   */
  @NonNull
  public final NestedScrollView bottomSheetScrollView;

  @NonNull
  public final ImageView otherUserAvatarImageView;

  @NonNull
  public final TextView otherUserNameText;

  @NonNull
  public final ShieldImageView otherUserShield;

  @NonNull
  public final ImageView verificationCloseButton;

  private BottomSheetVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSheetDragHandle, @NonNull FrameLayout bottomSheetFragmentContainer,
      @NonNull NestedScrollView bottomSheetScrollView, @NonNull ImageView otherUserAvatarImageView,
      @NonNull TextView otherUserNameText, @NonNull ShieldImageView otherUserShield,
      @NonNull ImageView verificationCloseButton) {
    this.rootView = rootView;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    this.bottomSheetScrollView = bottomSheetScrollView;
    this.otherUserAvatarImageView = otherUserAvatarImageView;
    this.otherUserNameText = otherUserNameText;
    this.otherUserShield = otherUserShield;
    this.verificationCloseButton = verificationCloseButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout params for the parent's type
    // without adding the view; it is added next only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. For example,
    // with no otherUserShield the four earlier lookups succeed and the message names that view,
    // never the later close button.
    missingId: {
      id = R.id.bottomSheetDragHandle;
      View bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      id = R.id.bottomSheetFragmentContainer;
      FrameLayout bottomSheetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID would never match;
      // the root is cast and reused instead, and id is left unchanged because this step cannot
      // break.
      NestedScrollView bottomSheetScrollView = (NestedScrollView) rootView;

      id = R.id.otherUserAvatarImageView;
      ImageView otherUserAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatarImageView == null) {
        break missingId;
      }

      id = R.id.otherUserNameText;
      TextView otherUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNameText == null) {
        break missingId;
      }

      id = R.id.otherUserShield;
      // The local's type casts the match, so a view with this ID that is not a ShieldImageView
      // throws ClassCastException here instead of reaching the missing-view message.
      ShieldImageView otherUserShield = ViewBindings.findChildViewById(rootView, id);
      if (otherUserShield == null) {
        break missingId;
      }

      id = R.id.verificationCloseButton;
      ImageView verificationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCloseButton == null) {
        break missingId;
      }

      return new BottomSheetVerificationBinding((NestedScrollView) rootView, bottomSheetDragHandle,
          bottomSheetFragmentContainer, bottomSheetScrollView, otherUserAvatarImageView,
          otherUserNameText, otherUserShield, verificationCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
