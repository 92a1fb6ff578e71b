/*
 * Binds the view_stub_room_profile_header layout: a ConstraintLayout root holding seven child
 * views, including TextViews, ImageViews, a nested ConstraintLayout, a ShieldImageView and a
 * PresenceStateImageView. inflate builds the root detached, optionally adds it to a parent, and
 * then calls bind. bind searches for the children in a fixed order and either returns a binding
 * with every reference set or throws at the first absent one. Callers read the public final fields
 * directly; nothing is searched again later.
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
import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;

public final class ViewStubRoomProfileHeaderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView roomProfileAliasView;

  @NonNull
  public final ImageView roomProfileAvatarView;

  @NonNull
  public final ConstraintLayout roomProfileCard;

  @NonNull
  public final ShieldImageView roomProfileDecorationImageView;

  @NonNull
  public final TextView roomProfileNameView;

  @NonNull
  public final PresenceStateImageView roomProfilePresenceImageView;

  @NonNull
  public final ImageView roomProfilePublicImageView;

  /**
   * Private and reached only from bind after all seven lookups succeed, so every field is
   * non-null.
   */
  private ViewStubRoomProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView roomProfileAliasView, @NonNull ImageView roomProfileAvatarView,
      @NonNull ConstraintLayout roomProfileCard,
      @NonNull ShieldImageView roomProfileDecorationImageView,
      @NonNull TextView roomProfileNameView,
      @NonNull PresenceStateImageView roomProfilePresenceImageView,
      @NonNull ImageView roomProfilePublicImageView) {
    this.rootView = rootView;
    this.roomProfileAliasView = roomProfileAliasView;
    this.roomProfileAvatarView = roomProfileAvatarView;
    this.roomProfileCard = roomProfileCard;
    this.roomProfileDecorationImageView = roomProfileDecorationImageView;
    this.roomProfileNameView = roomProfileNameView;
    this.roomProfilePresenceImageView = roomProfilePresenceImageView;
    this.roomProfilePublicImageView = roomProfilePublicImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRoomProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRoomProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, while a non-null parent still provides layout params
    // for it.
    View root = inflater.inflate(R.layout.view_stub_room_profile_header, parent, false);
    // Attaching is manual, so a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRoomProfileHeaderBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the code after the block can report which lookup
    // broke out.
    int id;
    missingId: {
      id = R.id.roomProfileAliasView;
      TextView roomProfileAliasView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileAliasView == null) {
        break missingId;
      }

      id = R.id.roomProfileAvatarView;
      ImageView roomProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.roomProfileCard;
      ConstraintLayout roomProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileCard == null) {
        break missingId;
      }

      id = R.id.roomProfileDecorationImageView;
      // findChildViewById is generic, so its result is assigned to the declared custom type
      // without an explicit cast. A child with this id of an incompatible class would throw
      // ClassCastException at this assignment.
      ShieldImageView roomProfileDecorationImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileDecorationImageView == null) {
        break missingId;
      }

      id = R.id.roomProfileNameView;
      TextView roomProfileNameView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfileNameView == null) {
        break missingId;
      }

      id = R.id.roomProfilePresenceImageView;
      PresenceStateImageView roomProfilePresenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfilePresenceImageView == null) {
        break missingId;
      }

      id = R.id.roomProfilePublicImageView;
      ImageView roomProfilePublicImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomProfilePublicImageView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ViewStubRoomProfileHeaderBinding((ConstraintLayout) rootView, roomProfileAliasView,
          roomProfileAvatarView, roomProfileCard, roomProfileDecorationImageView, roomProfileNameView,
          roomProfilePresenceImageView, roomProfilePublicImageView);
    }
    // Example: if roomProfileCard and roomProfileNameView are both absent, the break happens at
    // the roomProfileCard check. The message then names only that id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
