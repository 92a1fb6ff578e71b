/*
 * Holds typed references to seven ViewStubs under a FrameLayout root, one per kind of message
 * content. inflate builds the layout and passes its root to bind. bind looks up each stub by id in
 * a fixed order and returns a binding only when all seven exist; otherwise it throws, naming the
 * first id it could not find. The fields are final and are set once by the private constructor, so
 * a binding reflects the views that were found at bind time.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * Typed view references for item_timeline_event_view_stubs_container: one ViewStub per kind of
 * message content, of which an item inflates one.
 */
public final class ItemTimelineEventViewStubsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub messageContentLiveLocationInactiveStub;

  @NonNull
  public final ViewStub messageContentLiveLocationStartStub;

  @NonNull
  public final ViewStub messageContentLocationStub;

  @NonNull
  public final ViewStub messageContentPollStub;

  @NonNull
  public final ViewStub messageContentShopStub;

  @NonNull
  public final ViewStub messageContentTextRichStub;

  @NonNull
  public final ViewStub messageContentTextStub;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every stub has
   * been checked for null.
   */
  private ItemTimelineEventViewStubsContainerBinding(@NonNull FrameLayout rootView, @NonNull
      ViewStub messageContentLiveLocationInactiveStub, @NonNull ViewStub
      messageContentLiveLocationStartStub, @NonNull ViewStub messageContentLocationStub, @NonNull
      ViewStub messageContentPollStub, @NonNull ViewStub messageContentShopStub, @NonNull ViewStub
      messageContentTextRichStub, @NonNull ViewStub messageContentTextStub) {
    this.rootView = rootView;
    this.messageContentLiveLocationInactiveStub = messageContentLiveLocationInactiveStub;
    this.messageContentLiveLocationStartStub = messageContentLiveLocationStartStub;
    this.messageContentLocationStub = messageContentLocationStub;
    this.messageContentPollStub = messageContentPollStub;
    this.messageContentShopStub = messageContentShopStub;
    this.messageContentTextRichStub = messageContentTextRichStub;
    this.messageContentTextStub = messageContentTextStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventViewStubsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventViewStubsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // addView below; that way bind always receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_event_view_stubs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventViewStubsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing stub and skips the lookups after it. Only the return at the end of the block avoids
    // the throw below.
    missingId: {
      id = R.id.messageContentLiveLocationInactiveStub;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      ViewStub messageContentLiveLocationInactiveStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLiveLocationInactiveStub == null) {
        break missingId;
      }

      id = R.id.messageContentLiveLocationStartStub;
      ViewStub messageContentLiveLocationStartStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLiveLocationStartStub == null) {
        break missingId;
      }

      id = R.id.messageContentLocationStub;
      ViewStub messageContentLocationStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLocationStub == null) {
        break missingId;
      }

      id = R.id.messageContentPollStub;
      ViewStub messageContentPollStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentPollStub == null) {
        break missingId;
      }

      id = R.id.messageContentShopStub;
      ViewStub messageContentShopStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentShopStub == null) {
        break missingId;
      }

      id = R.id.messageContentTextRichStub;
      ViewStub messageContentTextRichStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTextRichStub == null) {
        break missingId;
      }

      id = R.id.messageContentTextStub;
      ViewStub messageContentTextStub = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTextStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemTimelineEventViewStubsContainerBinding((FrameLayout) rootView,
          messageContentLiveLocationInactiveStub, messageContentLiveLocationStartStub,
          messageContentLocationStub, messageContentPollStub, messageContentShopStub,
          messageContentTextRichStub, messageContentTextStub);
    }
    // getResourceName gives the full resource name. For example, if the poll stub is absent, the
    // first three lookups pass, the fourth breaks, and the message ends with
    // im.vector.app:id/messageContentPollStub.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any stub therefore fails at bind time instead of later, when the stub is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
