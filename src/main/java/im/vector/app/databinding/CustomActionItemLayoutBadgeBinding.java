/*
 * Binds the custom_action_item_layout_badge layout, a ConstraintLayout root holding an icon image
 * and a badge text view, to typed fields. The inflate overloads build the tree and hand its root
 * to bind. bind looks up both children by ID and throws if either is missing, so a returned
 * binding always has both views.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class CustomActionItemLayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionViewIconImage;

  @NonNull
  public final TextView cartBadge;

  private CustomActionItemLayoutBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionViewIconImage, @NonNull TextView cartBadge) {
    this.rootView = rootView;
    this.actionViewIconImage = actionViewIconImage;
    this.cartBadge = cartBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionItemLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionItemLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; attaching
    // happens below, and bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.custom_action_item_layout_badge, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionItemLayoutBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so if both views are missing the error names the icon's ID.
    missingId: {
      id = R.id.action_view_icon_image;
      ImageView actionViewIconImage = ViewBindings.findChildViewById(rootView, id);
      if (actionViewIconImage == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      return new CustomActionItemLayoutBadgeBinding((ConstraintLayout) rootView, actionViewIconImage,
          cartBadge);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
