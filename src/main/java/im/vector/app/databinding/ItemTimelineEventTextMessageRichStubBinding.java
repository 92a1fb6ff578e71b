/*
 * Binds a layout whose root is itself an EditorStyledTextView from the wysiwyg library, used for a
 * rich text message. bind performs no child lookups; it rejects a null root and casts it. The
 * rootView and messageTextView fields end up holding the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

import io.element.android.wysiwyg.EditorStyledTextView;

public final class ItemTimelineEventTextMessageRichStubBinding implements ViewBinding {
  @NonNull
  private final EditorStyledTextView rootView;

  @NonNull
  public final EditorStyledTextView messageTextView;

  private ItemTimelineEventTextMessageRichStubBinding(@NonNull EditorStyledTextView rootView,
      @NonNull EditorStyledTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public EditorStyledTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventTextMessageRichStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventTextMessageRichStubBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_event_text_message_rich_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventTextMessageRichStubBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message "rootView" before
    // the casts below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to search, so the message view is the root cast to
    // EditorStyledTextView. Any other root type fails with a ClassCastException.
    EditorStyledTextView messageTextView = (EditorStyledTextView) rootView;

    return new ItemTimelineEventTextMessageRichStubBinding((EditorStyledTextView) rootView, messageTextView);
  }
}
