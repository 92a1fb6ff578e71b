/*
 * Gives typed access to the view_thread_room_summary layout: two ImageViews and two TextViews.
 * inflate adds the layout's views straight into the caller's parent and then binds against that
 * parent. bind finds the four children by id in a fixed order and throws at the first one that is
 * absent. The binding keeps only final references afterwards.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewThreadRoomSummaryBinding implements ViewBinding {
  /**
   * Via inflate this is the caller's parent, not a view created from the layout, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageThreadSummaryAvatarImageView;

  @NonNull
  public final TextView messageThreadSummaryCounterTextView;

  @NonNull
  public final ImageView messageThreadSummaryImageView;

  @NonNull
  public final TextView messageThreadSummaryInfoTextView;

  private ViewThreadRoomSummaryBinding(@NonNull View rootView,
      @NonNull ImageView messageThreadSummaryAvatarImageView,
      @NonNull TextView messageThreadSummaryCounterTextView,
      @NonNull ImageView messageThreadSummaryImageView,
      @NonNull TextView messageThreadSummaryInfoTextView) {
    this.rootView = rootView;
    this.messageThreadSummaryAvatarImageView = messageThreadSummaryAvatarImageView;
    this.messageThreadSummaryCounterTextView = messageThreadSummaryCounterTextView;
    this.messageThreadSummaryImageView = messageThreadSummaryImageView;
    this.messageThreadSummaryInfoTextView = messageThreadSummaryInfoTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadRoomSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null root makes the inflater attach the layout's views to it. A null parent is refused
    // first because nothing could receive those views or be searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_thread_room_summary, parent);
    // parent is bound because the layout's views now sit among its children.
    return bind(parent);
  }

  @NonNull
  public static ViewThreadRoomSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageThreadSummaryAvatarImageView;
      // A null result means no child has the id. The break then skips the remaining lookups and
      // leaves id on this one.
      ImageView messageThreadSummaryAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryAvatarImageView == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryCounterTextView;
      TextView messageThreadSummaryCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryCounterTextView == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryImageView;
      ImageView messageThreadSummaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryImageView == null) {
        break missingId;
      }

      id = R.id.messageThreadSummaryInfoTextView;
      TextView messageThreadSummaryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadSummaryInfoTextView == null) {
        break missingId;
      }

      return new ViewThreadRoomSummaryBinding(rootView, messageThreadSummaryAvatarImageView,
          messageThreadSummaryCounterTextView, messageThreadSummaryImageView,
          messageThreadSummaryInfoTextView);
    }
    // Example: if messageThreadSummaryImageView and messageThreadSummaryInfoTextView are both
    // absent, only messageThreadSummaryImageView appears in the message, in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
