/*
 * Wraps one inflated layout tree and exposes nineteen of its child views as typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Every path ends in bind, which looks up each required view by id
 * and calls the private constructor only once all of them are found. A missing view stops
 * construction with an exception naming that view's resource, so a returned binding always has
 * every field filled. The fields are final and set once, so the binding keeps the same view
 * references for its whole life.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentUnitalkMyProfileBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout before storing it here, so a root of any
   * other type fails with ClassCastException instead of being kept.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView myProfileAvatar;

  @NonNull
  public final FrameLayout myProfileAvatarContainer;

  @NonNull
  public final LinearLayout myProfileBioRow;

  @NonNull
  public final TextView myProfileBioText;

  @NonNull
  public final LinearLayout myProfileBtnChoosePhoto;

  @NonNull
  public final LinearLayout myProfileBtnEditName;

  @NonNull
  public final LinearLayout myProfileBtnQrCode;

  @NonNull
  public final FrameLayout myProfileCameraBadge;

  @NonNull
  public final TextView myProfileDisplayName;

  @NonNull
  public final TextView myProfileHeaderHandle;

  @NonNull
  public final FrameLayout myProfileLoadingOverlay;

  @NonNull
  public final LinearLayout myProfileMatrixIdRow;

  @NonNull
  public final TextView myProfileMatrixIdText;

  @NonNull
  public final LinearLayout myProfileNameRow;

  @NonNull
  public final TextView myProfileNameText;

  @NonNull
  public final LinearLayout myProfileShareQrRow;

  @NonNull
  public final TextView myProfileStatusText;

  @NonNull
  public final LinearLayout myProfileUsernameRow;

  @NonNull
  public final TextView myProfileUsernameText;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor stores the references without checking them again.
   */
  private FragmentUnitalkMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView myProfileAvatar, @NonNull FrameLayout myProfileAvatarContainer,
      @NonNull LinearLayout myProfileBioRow, @NonNull TextView myProfileBioText,
      @NonNull LinearLayout myProfileBtnChoosePhoto, @NonNull LinearLayout myProfileBtnEditName,
      @NonNull LinearLayout myProfileBtnQrCode, @NonNull FrameLayout myProfileCameraBadge,
      @NonNull TextView myProfileDisplayName, @NonNull TextView myProfileHeaderHandle,
      @NonNull FrameLayout myProfileLoadingOverlay, @NonNull LinearLayout myProfileMatrixIdRow,
      @NonNull TextView myProfileMatrixIdText, @NonNull LinearLayout myProfileNameRow,
      @NonNull TextView myProfileNameText, @NonNull LinearLayout myProfileShareQrRow,
      @NonNull TextView myProfileStatusText, @NonNull LinearLayout myProfileUsernameRow,
      @NonNull TextView myProfileUsernameText) {
    this.rootView = rootView;
    this.myProfileAvatar = myProfileAvatar;
    this.myProfileAvatarContainer = myProfileAvatarContainer;
    this.myProfileBioRow = myProfileBioRow;
    this.myProfileBioText = myProfileBioText;
    this.myProfileBtnChoosePhoto = myProfileBtnChoosePhoto;
    this.myProfileBtnEditName = myProfileBtnEditName;
    this.myProfileBtnQrCode = myProfileBtnQrCode;
    this.myProfileCameraBadge = myProfileCameraBadge;
    this.myProfileDisplayName = myProfileDisplayName;
    this.myProfileHeaderHandle = myProfileHeaderHandle;
    this.myProfileLoadingOverlay = myProfileLoadingOverlay;
    this.myProfileMatrixIdRow = myProfileMatrixIdRow;
    this.myProfileMatrixIdText = myProfileMatrixIdText;
    this.myProfileNameRow = myProfileNameRow;
    this.myProfileNameText = myProfileNameText;
    this.myProfileShareQrRow = myProfileShareQrRow;
    this.myProfileStatusText = myProfileStatusText;
    this.myProfileUsernameRow = myProfileUsernameRow;
    this.myProfileUsernameText = myProfileUsernameText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was handed to bind, so callers can add or return the whole
    // tree through this one reference.
    return rootView;
  }

  @NonNull
  public static FragmentUnitalkMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitalkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always false here. Attaching is done by hand below so the returned view is the layout's
    // own root and not the parent, which is what the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_unitalk_my_profile, parent, false);
    if (attachToParent) {
      // The parent is annotated as nullable, but with attachToParent true a null parent makes this
      // addView call throw NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitalkMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, if the avatar and its container are found but
    // myProfileBioRow is not, the third break fires with id equal to R.id.myProfileBioRow.
    missingId: {
      id = R.id.myProfileAvatar;
      // The generic result is cast to ImageView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the null break.
      ImageView myProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAvatar == null) {
        break missingId;
      }

      id = R.id.myProfileAvatarContainer;
      FrameLayout myProfileAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (myProfileAvatarContainer == null) {
        break missingId;
      }

      id = R.id.myProfileBioRow;
      LinearLayout myProfileBioRow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBioRow == null) {
        break missingId;
      }

      id = R.id.myProfileBioText;
      TextView myProfileBioText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBioText == null) {
        break missingId;
      }

      id = R.id.myProfileBtnChoosePhoto;
      LinearLayout myProfileBtnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBtnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.myProfileBtnEditName;
      LinearLayout myProfileBtnEditName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBtnEditName == null) {
        break missingId;
      }

      id = R.id.myProfileBtnQrCode;
      LinearLayout myProfileBtnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBtnQrCode == null) {
        break missingId;
      }

      id = R.id.myProfileCameraBadge;
      FrameLayout myProfileCameraBadge = ViewBindings.findChildViewById(rootView, id);
      if (myProfileCameraBadge == null) {
        break missingId;
      }

      id = R.id.myProfileDisplayName;
      TextView myProfileDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (myProfileDisplayName == null) {
        break missingId;
      }

      id = R.id.myProfileHeaderHandle;
      TextView myProfileHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (myProfileHeaderHandle == null) {
        break missingId;
      }

      id = R.id.myProfileLoadingOverlay;
      FrameLayout myProfileLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.myProfileMatrixIdRow;
      LinearLayout myProfileMatrixIdRow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatrixIdRow == null) {
        break missingId;
      }

      id = R.id.myProfileMatrixIdText;
      TextView myProfileMatrixIdText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileMatrixIdText == null) {
        break missingId;
      }

      id = R.id.myProfileNameRow;
      LinearLayout myProfileNameRow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNameRow == null) {
        break missingId;
      }

      id = R.id.myProfileNameText;
      TextView myProfileNameText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNameText == null) {
        break missingId;
      }

      id = R.id.myProfileShareQrRow;
      LinearLayout myProfileShareQrRow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileShareQrRow == null) {
        break missingId;
      }

      id = R.id.myProfileStatusText;
      TextView myProfileStatusText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileStatusText == null) {
        break missingId;
      }

      id = R.id.myProfileUsernameRow;
      LinearLayout myProfileUsernameRow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUsernameRow == null) {
        break missingId;
      }

      id = R.id.myProfileUsernameText;
      TextView myProfileUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (myProfileUsernameText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of the root happens here, after
      // every child check.
      return new FragmentUnitalkMyProfileBinding((CoordinatorLayout) rootView, myProfileAvatar,
          myProfileAvatarContainer, myProfileBioRow, myProfileBioText, myProfileBtnChoosePhoto,
          myProfileBtnEditName, myProfileBtnQrCode, myProfileCameraBadge, myProfileDisplayName,
          myProfileHeaderHandle, myProfileLoadingOverlay, myProfileMatrixIdRow,
          myProfileMatrixIdText, myProfileNameRow, myProfileNameText, myProfileShareQrRow,
          myProfileStatusText, myProfileUsernameRow, myProfileUsernameText);
    }
    // Converts the numeric id to its full resource name so the message names the view. In the bio
    // row example above, the message ends with the package-qualified name of myProfileBioRow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
