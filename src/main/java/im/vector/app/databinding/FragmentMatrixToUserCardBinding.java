/*
 * Binds the user card layout, a ConstraintLayout root with six required children, reached through
 * either inflate overload or directly through bind. bind checks the children in a fixed order and
 * builds the immutable binding only when all six exist. Otherwise it throws an exception naming
 * the first absent id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field it
 * sets is final.
 */
public final class FragmentMatrixToUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matrixToCardAvatar;

  @NonNull
  public final ProgressBar matrixToCardButtonLoading;

  @NonNull
  public final TextView matrixToCardNameText;

  @NonNull
  public final Button matrixToCardSendMessageButton;

  /**
   * A ConstraintLayout Group controls other views by id rather than drawing anything itself; it is
   * still looked up and required like any other child.
   */
  @NonNull
  public final Group matrixToCardUserContentVisibility;

  @NonNull
  public final TextView matrixToCardUserIdText;

  private FragmentMatrixToUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matrixToCardAvatar, @NonNull ProgressBar matrixToCardButtonLoading,
      @NonNull TextView matrixToCardNameText, @NonNull Button matrixToCardSendMessageButton,
      @NonNull Group matrixToCardUserContentVisibility,
      @NonNull TextView matrixToCardUserIdText) {
    this.rootView = rootView;
    this.matrixToCardAvatar = matrixToCardAvatar;
    this.matrixToCardButtonLoading = matrixToCardButtonLoading;
    this.matrixToCardNameText = matrixToCardNameText;
    this.matrixToCardSendMessageButton = matrixToCardSendMessageButton;
    this.matrixToCardUserContentVisibility = matrixToCardUserContentVisibility;
    this.matrixToCardUserIdText = matrixToCardUserIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against a container; the
   * caller attaches getRoot() where needed.
   */
  @NonNull
  public static FragmentMatrixToUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixToUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself and not parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_matrix_to_user_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixToUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides which id is reported. For example, if matrixToCardAvatar is found but
    // matrixToCardButtonLoading is missing, id is left at R.id.matrixToCardButtonLoading and the
    // four later lookups are skipped.
    missingId: {
      id = R.id.matrixToCardAvatar;
      ImageView matrixToCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardAvatar == null) {
        break missingId;
      }

      id = R.id.matrixToCardButtonLoading;
      ProgressBar matrixToCardButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardButtonLoading == null) {
        break missingId;
      }

      id = R.id.matrixToCardNameText;
      TextView matrixToCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardNameText == null) {
        break missingId;
      }

      id = R.id.matrixToCardSendMessageButton;
      Button matrixToCardSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardSendMessageButton == null) {
        break missingId;
      }

      id = R.id.matrixToCardUserContentVisibility;
      Group matrixToCardUserContentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardUserContentVisibility == null) {
        break missingId;
      }

      id = R.id.matrixToCardUserIdText;
      TextView matrixToCardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardUserIdText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even when all
      // six children were found.
      return new FragmentMatrixToUserCardBinding((ConstraintLayout) rootView, matrixToCardAvatar,
          matrixToCardButtonLoading, matrixToCardNameText, matrixToCardSendMessageButton,
          matrixToCardUserContentVisibility, matrixToCardUserIdText);
    }
    // getResourceName gives the id's resource name for the message, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
