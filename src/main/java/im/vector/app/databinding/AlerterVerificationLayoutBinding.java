/*
 * Binds the alerter_verification_layout view tree, whose root is a ConstraintLayout, to typed
 * fields. The fields are a text container, an icon, a user avatar, and title and body texts. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all five are present. The first child it cannot
 * find is named in the exception it throws.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class AlerterVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id alerter_texts. The other fields use ids that match their names exactly.
   */
  @NonNull
  public final LinearLayout alerterTexts;

  /**
   * Needs an AppCompatImageView under ivIcon. A plain ImageView there makes the assignment in bind
   * throw ClassCastException, while ivUserAvatar accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Both text fields need AppCompatTextView under their ids. A plain TextView there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked all five views for null.
   */
  private AlerterVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alerterTexts, @NonNull AppCompatImageView ivIcon,
      @NonNull ImageView ivUserAvatar, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.alerterTexts = alerterTexts;
    this.ivIcon = ivIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout root reaches bind. The parent only supplies layout
    // params, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.alerter_verification_layout, parent, false);
    // true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterVerificationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Order is alerter_texts, ivIcon, ivUserAvatar, tvText, tvTitle. Example: if only tvTitle is
    // absent, the first four lookups succeed and id holds R.id.tvTitle when the block is left.
    missingId: {
      id = R.id.alerter_texts;
      LinearLayout alerterTexts = ViewBindings.findChildViewById(rootView, id);
      if (alerterTexts == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AlerterVerificationLayoutBinding((ConstraintLayout) rootView, alerterTexts, ivIcon,
          ivUserAvatar, tvText, tvTitle);
    }
    // getResourceName converts the failed id to package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
