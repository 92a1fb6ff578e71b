/*
 * Binds the room title block: a ConstraintLayout root that also serves as the content view, plus
 * an avatar, a ShieldImageView decoration, a PresenceStateImageView and two TextViews. bind runs
 * the lookups in a fixed order and throws, naming the first id it does not find. inflate creates
 * the root and hands it to bind.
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

/**
 * Typed view references for view_room_detail_toolbar, the room title block shown in the timeline
 * toolbar.
 */
public final class ViewRoomDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roomToolbarAvatarImageView;

  /**
   * Not a separate child: bind sets it to the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout roomToolbarContentView;

  @NonNull
  public final ShieldImageView roomToolbarDecorationImageView;

  @NonNull
  public final PresenceStateImageView roomToolbarPresenceImageView;

  @NonNull
  public final TextView roomToolbarSubtitleView;

  @NonNull
  public final TextView roomToolbarTitleView;

  private ViewRoomDetailToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      roomToolbarAvatarImageView, @NonNull ConstraintLayout roomToolbarContentView, @NonNull
      ShieldImageView roomToolbarDecorationImageView, @NonNull PresenceStateImageView
      roomToolbarPresenceImageView, @NonNull TextView roomToolbarSubtitleView, @NonNull TextView
      roomToolbarTitleView) {
    this.rootView = rootView;
    this.roomToolbarAvatarImageView = roomToolbarAvatarImageView;
    this.roomToolbarContentView = roomToolbarContentView;
    this.roomToolbarDecorationImageView = roomToolbarDecorationImageView;
    this.roomToolbarPresenceImageView = roomToolbarPresenceImageView;
    this.roomToolbarSubtitleView = roomToolbarSubtitleView;
    this.roomToolbarTitleView = roomToolbarTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent then calls addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is looked up before the root is cast. A root that is not a ViewGroup has no
      // children to search, so it is reported as a missing avatar here instead of failing the cast
      // below.
      id = R.id.roomToolbarAvatarImageView;
      ImageView roomToolbarAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarAvatarImageView == null) {
        break missingId;
      }

      // The root itself is used here because a child search cannot return the root. A ViewGroup
      // root of another type throws ClassCastException at this cast.
      ConstraintLayout roomToolbarContentView = (ConstraintLayout) rootView;

      id = R.id.roomToolbarDecorationImageView;
      ShieldImageView roomToolbarDecorationImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarDecorationImageView == null) {
        break missingId;
      }

      id = R.id.roomToolbarPresenceImageView;
      // The variable's type sets the lookup's type, so a view with this id but of a different
      // class throws ClassCastException here.
      PresenceStateImageView roomToolbarPresenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarPresenceImageView == null) {
        break missingId;
      }

      id = R.id.roomToolbarSubtitleView;
      TextView roomToolbarSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarSubtitleView == null) {
        break missingId;
      }

      id = R.id.roomToolbarTitleView;
      TextView roomToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarTitleView == null) {
        break missingId;
      }

      // The same root is cast a second time for rootView, so both fields hold one object.
      return new ViewRoomDetailToolbarBinding((ConstraintLayout) rootView,
          roomToolbarAvatarImageView, roomToolbarContentView, roomToolbarDecorationImageView,
          roomToolbarPresenceImageView, roomToolbarSubtitleView, roomToolbarTitleView);
    }
    // For example, with the subtitle missing, the avatar, decoration and presence lookups pass,
    // and the message ends with im.vector.app:id/roomToolbarSubtitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
