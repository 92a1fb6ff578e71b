/*
 * Binds the thread title block: a ConstraintLayout root, plus an ImageView, a ShieldImageView and
 * two TextViews found by id. bind takes the root itself as roomToolbarThreadConstraintLayout, then
 * looks up the four children in order and throws on the first one missing. inflate only creates
 * the root and defers to bind.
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
import im.vector.app.core.ui.views.ShieldImageView;

/**
 * Typed view references for view_room_detail_thread_toolbar, the thread title block shown in the
 * timeline toolbar.
 */
public final class ViewRoomDetailThreadToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout roomToolbarThreadConstraintLayout;

  @NonNull
  public final ImageView roomToolbarThreadImageView;

  @NonNull
  public final ShieldImageView roomToolbarThreadShieldImageView;

  @NonNull
  public final TextView roomToolbarThreadSubtitleTextView;

  @NonNull
  public final TextView roomToolbarThreadTitleTextView;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ViewRoomDetailThreadToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout roomToolbarThreadConstraintLayout, @NonNull ImageView
      roomToolbarThreadImageView, @NonNull ShieldImageView roomToolbarThreadShieldImageView,
      @NonNull TextView roomToolbarThreadSubtitleTextView, @NonNull TextView
      roomToolbarThreadTitleTextView) {
    this.rootView = rootView;
    this.roomToolbarThreadConstraintLayout = roomToolbarThreadConstraintLayout;
    this.roomToolbarThreadImageView = roomToolbarThreadImageView;
    this.roomToolbarThreadShieldImageView = roomToolbarThreadShieldImageView;
    this.roomToolbarThreadSubtitleTextView = roomToolbarThreadSubtitleTextView;
    this.roomToolbarThreadTitleTextView = roomToolbarThreadTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent then adds the root with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_room_detail_thread_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailThreadToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById looks only among the
      // root's descendants and could never return the root. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout roomToolbarThreadConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.roomToolbarThreadImageView;
      ImageView roomToolbarThreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarThreadImageView == null) {
        break missingId;
      }

      id = R.id.roomToolbarThreadShieldImageView;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class throws ClassCastException at this assignment.
      ShieldImageView roomToolbarThreadShieldImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarThreadShieldImageView == null) {
        break missingId;
      }

      id = R.id.roomToolbarThreadSubtitleTextView;
      TextView roomToolbarThreadSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarThreadSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.roomToolbarThreadTitleTextView;
      TextView roomToolbarThreadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbarThreadTitleTextView == null) {
        break missingId;
      }

      return new ViewRoomDetailThreadToolbarBinding((ConstraintLayout) rootView,
          roomToolbarThreadConstraintLayout, roomToolbarThreadImageView,
          roomToolbarThreadShieldImageView, roomToolbarThreadSubtitleTextView,
          roomToolbarThreadTitleTextView);
    }
    // For example, with the subtitle missing, the image and shield lookups pass, and the message
    // ends with im.vector.app:id/roomToolbarThreadSubtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
