/*
 * Binds a layout whose root is itself the single AppCompatTextView used for a plain text message.
 * There are no children to look up, so bind only checks for null and casts the root. Both fields
 * therefore refer to the same view object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

public final class ItemTimelineEventTextMessagePlainStubBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  private ItemTimelineEventTextMessagePlainStubBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventTextMessagePlainStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventTextMessagePlainStubBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_event_text_message_plain_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventTextMessagePlainStubBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException whose message is
    // "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views, so the message view is the root itself. A root that is not an
    // AppCompatTextView fails with a ClassCastException.
    AppCompatTextView messageTextView = (AppCompatTextView) rootView;

    return new ItemTimelineEventTextMessagePlainStubBinding((AppCompatTextView) rootView, messageTextView);
  }
}
