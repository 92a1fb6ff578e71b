/*
 * Gives typed access to the views of the knock request list item, so callers can set a requester's
 * avatar, name, user ID, reason and badge and wire the accept and decline buttons without repeated
 * lookups. The two inflate methods build the tree from R.layout.item_room_knock_request and pass
 * its root to bind. bind resolves every child by ID and throws as soon as one is absent. The root
 * is not looked up: it is cast, so itemKnockRequestLayout and getRoot hold the same
 * ConstraintLayout. The constructor is private, so bind is the only way to get an instance.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemRoomKnockRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemKnockRequestLayout;

  @NonNull
  public final Button knockRequestAccept;

  @NonNull
  public final ImageView knockRequestAvatar;

  @NonNull
  public final TextView knockRequestBadge;

  @NonNull
  public final Button knockRequestDecline;

  @NonNull
  public final TextView knockRequestName;

  @NonNull
  public final TextView knockRequestReason;

  @NonNull
  public final TextView knockRequestUserId;

  private ItemRoomKnockRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemKnockRequestLayout, @NonNull Button knockRequestAccept,
      @NonNull ImageView knockRequestAvatar, @NonNull TextView knockRequestBadge,
      @NonNull Button knockRequestDecline, @NonNull TextView knockRequestName,
      @NonNull TextView knockRequestReason, @NonNull TextView knockRequestUserId) {
    this.rootView = rootView;
    this.itemKnockRequestLayout = itemKnockRequestLayout;
    this.knockRequestAccept = knockRequestAccept;
    this.knockRequestAvatar = knockRequestAvatar;
    this.knockRequestBadge = knockRequestBadge;
    this.knockRequestDecline = knockRequestDecline;
    this.knockRequestName = knockRequestName;
    this.knockRequestReason = knockRequestReason;
    this.knockRequestUserId = knockRequestUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomKnockRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new view detached, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomKnockRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind's cast to ConstraintLayout would then fail. Attaching by hand
    // keeps the inflated root as the value passed on.
    View root = inflater.inflate(R.layout.item_room_knock_request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomKnockRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException, before any child is
      // checked.
      ConstraintLayout itemKnockRequestLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // both buttons are absent, the message names knockRequestAccept and never reaches
      // knockRequestDecline.
      id = R.id.knockRequestAccept;
      Button knockRequestAccept = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestAccept == null) {
        break missingId;
      }

      id = R.id.knockRequestAvatar;
      ImageView knockRequestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestAvatar == null) {
        break missingId;
      }

      id = R.id.knockRequestBadge;
      TextView knockRequestBadge = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestBadge == null) {
        break missingId;
      }

      id = R.id.knockRequestDecline;
      Button knockRequestDecline = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestDecline == null) {
        break missingId;
      }

      id = R.id.knockRequestName;
      TextView knockRequestName = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestName == null) {
        break missingId;
      }

      id = R.id.knockRequestReason;
      TextView knockRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestReason == null) {
        break missingId;
      }

      id = R.id.knockRequestUserId;
      TextView knockRequestUserId = ViewBindings.findChildViewById(rootView, id);
      if (knockRequestUserId == null) {
        break missingId;
      }

      return new ItemRoomKnockRequestBinding((ConstraintLayout) rootView, itemKnockRequestLayout,
          knockRequestAccept, knockRequestAvatar, knockRequestBadge, knockRequestDecline,
          knockRequestName, knockRequestReason, knockRequestUserId);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. getResourceName turns it into a readable name such as one ending in
    // id/knockRequestReason.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so bind declares nothing and inflate passes it
    // straight to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
