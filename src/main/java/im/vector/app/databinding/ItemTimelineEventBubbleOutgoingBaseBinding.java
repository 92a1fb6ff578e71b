/*
 * Binds the base layout of an outgoing message bubble, whose root is a MessageBubbleView with no
 * child views to look up. inflate builds it from
 * R.layout.item_timeline_event_bubble_outgoing_base, optionally attaches it to a parent, and
 * passes the root to bind. bind only checks for null and casts, so callers reach the bubble
 * through getRoot alone.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;
import im.vector.app.features.home.room.detail.timeline.view.MessageBubbleView;

public final class ItemTimelineEventBubbleOutgoingBaseBinding implements ViewBinding {
  @NonNull
  private final MessageBubbleView rootView;

  private ItemTimelineEventBubbleOutgoingBaseBinding(@NonNull MessageBubbleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessageBubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventBubbleOutgoingBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventBubbleOutgoingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated bubble, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_timeline_event_bubble_outgoing_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventBubbleOutgoingBaseBinding bind(@NonNull View rootView) {
    // Without this check a null root would be accepted, because the cast below succeeds on null
    // and there are no child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check. Any other root view class fails here with a
    // ClassCastException.
    return new ItemTimelineEventBubbleOutgoingBaseBinding((MessageBubbleView) rootView);
  }
}
