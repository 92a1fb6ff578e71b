/*
 * Wraps the inflated room or space card layout, holding typed references to its twenty required
 * child views plus the RelativeLayout root so callers read fields instead of searching by id. Both
 * inflate overloads end in bind. bind looks up every child in a fixed order and calls the private
 * constructor only when all of them are present. A missing child stops construction with an
 * exception naming it, and a finished binding never changes its references.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.platform.ButtonStateView;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and was checked non-null before construction.
 */
public final class FragmentMatrixToRoomSpaceCardBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; bind's final cast is what guarantees it
   * is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * knownMember1 through knownMember5 are five separate required views, and bind fails if any one
   * of them is absent from the layout.
   */
  @NonNull
  public final ImageView knownMember1;

  @NonNull
  public final ImageView knownMember2;

  @NonNull
  public final ImageView knownMember3;

  @NonNull
  public final ImageView knownMember4;

  @NonNull
  public final ImageView knownMember5;

  @NonNull
  public final ImageView matrixToAccessImage;

  @NonNull
  public final TextView matrixToAccessText;

  @NonNull
  public final TextView matrixToCardAliasText;

  @NonNull
  public final ImageView matrixToCardAvatar;

  @NonNull
  public final ProgressBar matrixToCardButtonLoading;

  @NonNull
  public final ConstraintLayout matrixToCardContentVisibility;

  @NonNull
  public final TextView matrixToCardDescText;

  @NonNull
  public final ButtonStateView matrixToCardMainButton;

  @NonNull
  public final TextView matrixToCardNameText;

  @NonNull
  public final ButtonStateView matrixToCardSecondaryButton;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views rather than content of its
   * own, yet bind still requires it like any other child.
   */
  @NonNull
  public final Barrier matrixToHeaderBarrier;

  @NonNull
  public final LinearLayout matrixToMemberPills;

  @NonNull
  public final TextView peopleYouMayKnowText;

  @NonNull
  public final ImageView spaceChildMemberCountIcon;

  @NonNull
  public final TextView spaceChildMemberCountText;

  /**
   * Only stores references and does no null checks of its own, because bind has already rejected
   * any missing view before calling it.
   */
  private FragmentMatrixToRoomSpaceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView knownMember1, @NonNull ImageView knownMember2,
      @NonNull ImageView knownMember3, @NonNull ImageView knownMember4,
      @NonNull ImageView knownMember5, @NonNull ImageView matrixToAccessImage,
      @NonNull TextView matrixToAccessText, @NonNull TextView matrixToCardAliasText,
      @NonNull ImageView matrixToCardAvatar, @NonNull ProgressBar matrixToCardButtonLoading,
      @NonNull ConstraintLayout matrixToCardContentVisibility,
      @NonNull TextView matrixToCardDescText, @NonNull ButtonStateView matrixToCardMainButton,
      @NonNull TextView matrixToCardNameText,
      @NonNull ButtonStateView matrixToCardSecondaryButton, @NonNull Barrier matrixToHeaderBarrier,
      @NonNull LinearLayout matrixToMemberPills, @NonNull TextView peopleYouMayKnowText,
      @NonNull ImageView spaceChildMemberCountIcon, @NonNull TextView spaceChildMemberCountText) {
    this.rootView = rootView;
    this.knownMember1 = knownMember1;
    this.knownMember2 = knownMember2;
    this.knownMember3 = knownMember3;
    this.knownMember4 = knownMember4;
    this.knownMember5 = knownMember5;
    this.matrixToAccessImage = matrixToAccessImage;
    this.matrixToAccessText = matrixToAccessText;
    this.matrixToCardAliasText = matrixToCardAliasText;
    this.matrixToCardAvatar = matrixToCardAvatar;
    this.matrixToCardButtonLoading = matrixToCardButtonLoading;
    this.matrixToCardContentVisibility = matrixToCardContentVisibility;
    this.matrixToCardDescText = matrixToCardDescText;
    this.matrixToCardMainButton = matrixToCardMainButton;
    this.matrixToCardNameText = matrixToCardNameText;
    this.matrixToCardSecondaryButton = matrixToCardSecondaryButton;
    this.matrixToHeaderBarrier = matrixToHeaderBarrier;
    this.matrixToMemberPills = matrixToMemberPills;
    this.peopleYouMayKnowText = peopleYouMayKnowText;
    this.spaceChildMemberCountIcon = spaceChildMemberCountIcon;
    this.spaceChildMemberCountText = spaceChildMemberCountText;
  }

  /**
   * Returns the exact object that was passed to bind, already typed as RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root's layout_ attributes are not resolved against any
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return parent instead of
    // the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root's layout attributes be read against it.
    View root = inflater.inflate(R.layout.fragment_matrix_to_room_space_card, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example one produced elsewhere by the same layout;
   * rootView must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentMatrixToRoomSpaceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first failure, so only the earliest missing
    // view is reported. For example, if the five knownMember views and matrixToAccessImage are
    // found but matrixToAccessText is absent, the block exits with id equal to
    // R.id.matrixToAccessText and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.knownMember1;
      ImageView knownMember1 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember1 == null) {
        break missingId;
      }

      id = R.id.knownMember2;
      ImageView knownMember2 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember2 == null) {
        break missingId;
      }

      id = R.id.knownMember3;
      ImageView knownMember3 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember3 == null) {
        break missingId;
      }

      id = R.id.knownMember4;
      ImageView knownMember4 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember4 == null) {
        break missingId;
      }

      id = R.id.knownMember5;
      ImageView knownMember5 = ViewBindings.findChildViewById(rootView, id);
      if (knownMember5 == null) {
        break missingId;
      }

      id = R.id.matrixToAccessImage;
      ImageView matrixToAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (matrixToAccessImage == null) {
        break missingId;
      }

      id = R.id.matrixToAccessText;
      TextView matrixToAccessText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToAccessText == null) {
        break missingId;
      }

      id = R.id.matrixToCardAliasText;
      TextView matrixToCardAliasText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardAliasText == null) {
        break missingId;
      }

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

      id = R.id.matrixToCardContentVisibility;
      ConstraintLayout matrixToCardContentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardContentVisibility == null) {
        break missingId;
      }

      id = R.id.matrixToCardDescText;
      TextView matrixToCardDescText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardDescText == null) {
        break missingId;
      }

      id = R.id.matrixToCardMainButton;
      ButtonStateView matrixToCardMainButton = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardMainButton == null) {
        break missingId;
      }

      id = R.id.matrixToCardNameText;
      TextView matrixToCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardNameText == null) {
        break missingId;
      }

      id = R.id.matrixToCardSecondaryButton;
      ButtonStateView matrixToCardSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (matrixToCardSecondaryButton == null) {
        break missingId;
      }

      id = R.id.matrixToHeaderBarrier;
      Barrier matrixToHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (matrixToHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.matrixToMemberPills;
      LinearLayout matrixToMemberPills = ViewBindings.findChildViewById(rootView, id);
      if (matrixToMemberPills == null) {
        break missingId;
      }

      id = R.id.peopleYouMayKnowText;
      TextView peopleYouMayKnowText = ViewBindings.findChildViewById(rootView, id);
      if (peopleYouMayKnowText == null) {
        break missingId;
      }

      id = R.id.spaceChildMemberCountIcon;
      ImageView spaceChildMemberCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (spaceChildMemberCountIcon == null) {
        break missingId;
      }

      id = R.id.spaceChildMemberCountText;
      TextView spaceChildMemberCountText = ViewBindings.findChildViewById(rootView, id);
      if (spaceChildMemberCountText == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null, so every argument
      // satisfies the constructor's non-null annotations.
      return new FragmentMatrixToRoomSpaceCardBinding((RelativeLayout) rootView, knownMember1,
          knownMember2, knownMember3, knownMember4, knownMember5, matrixToAccessImage,
          matrixToAccessText, matrixToCardAliasText, matrixToCardAvatar,
          matrixToCardButtonLoading, matrixToCardContentVisibility, matrixToCardDescText,
          matrixToCardMainButton, matrixToCardNameText, matrixToCardSecondaryButton,
          matrixToHeaderBarrier, matrixToMemberPills, peopleYouMayKnowText,
          spaceChildMemberCountIcon, spaceChildMemberCountText);
    }
    // getResourceName turns the numeric id into its package:type/entry string, so the message
    // names the view as it appears in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time instead of later at the first use of a field.
    // Because it is unchecked, callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
