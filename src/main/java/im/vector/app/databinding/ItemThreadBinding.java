/*
 * Binds one row of the thread list: an avatar, a title, the root message, a date and an unread
 * indicator. These sit in an inner ConstraintLayout inside an outer ConstraintLayout root. inflate
 * builds the tree from R.layout.item_thread, optionally adds it to a parent, and passes the root
 * to bind. bind looks up six children by ID and casts the root into
 * threadSummaryRootConstraintLayout. It throws at the first missing child and builds the binding
 * only once all are found.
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

public final class ItemThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView threadSummaryAvatarImageView;

  /**
   * This is the inner ConstraintLayout, found by ID. threadSummaryRootConstraintLayout is the
   * outer one and is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout threadSummaryConstraintLayout;

  @NonNull
  public final TextView threadSummaryDateTextView;

  @NonNull
  public final ConstraintLayout threadSummaryRootConstraintLayout;

  @NonNull
  public final TextView threadSummaryRootMessageTextView;

  @NonNull
  public final TextView threadSummaryTitleTextView;

  @NonNull
  public final ImageView threadSummaryUnreadImageView;

  private ItemThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView threadSummaryAvatarImageView,
      @NonNull ConstraintLayout threadSummaryConstraintLayout,
      @NonNull TextView threadSummaryDateTextView,
      @NonNull ConstraintLayout threadSummaryRootConstraintLayout,
      @NonNull TextView threadSummaryRootMessageTextView,
      @NonNull TextView threadSummaryTitleTextView,
      @NonNull ImageView threadSummaryUnreadImageView) {
    this.rootView = rootView;
    this.threadSummaryAvatarImageView = threadSummaryAvatarImageView;
    this.threadSummaryConstraintLayout = threadSummaryConstraintLayout;
    this.threadSummaryDateTextView = threadSummaryDateTextView;
    this.threadSummaryRootConstraintLayout = threadSummaryRootConstraintLayout;
    this.threadSummaryRootMessageTextView = threadSummaryRootMessageTextView;
    this.threadSummaryTitleTextView = threadSummaryTitleTextView;
    this.threadSummaryUnreadImageView = threadSummaryUnreadImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind always receives the row's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.threadSummaryAvatarImageView;
      ImageView threadSummaryAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryAvatarImageView == null) {
        break missingId;
      }

      id = R.id.threadSummaryConstraintLayout;
      // The inner layout is checked before its contents. Removing it from the XML is reported
      // under its own ID, unless the avatar lookup has already failed.
      ConstraintLayout threadSummaryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.threadSummaryDateTextView;
      TextView threadSummaryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryDateTextView == null) {
        break missingId;
      }

      // The root is cast without assigning id, so it can never be the view named by the error
      // path. A wrong root type fails with a ClassCastException, after the avatar, inner layout
      // and date have been found.
      ConstraintLayout threadSummaryRootConstraintLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. Their order still decides which ID is reported when
      // several are missing.
      id = R.id.threadSummaryRootMessageTextView;
      TextView threadSummaryRootMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryRootMessageTextView == null) {
        break missingId;
      }

      id = R.id.threadSummaryTitleTextView;
      TextView threadSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.threadSummaryUnreadImageView;
      ImageView threadSummaryUnreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (threadSummaryUnreadImageView == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as
      // threadSummaryRootConstraintLayout, so both fields hold one view.
      return new ItemThreadBinding((ConstraintLayout) rootView, threadSummaryAvatarImageView,
          threadSummaryConstraintLayout, threadSummaryDateTextView,
          threadSummaryRootConstraintLayout, threadSummaryRootMessageTextView,
          threadSummaryTitleTextView, threadSummaryUnreadImageView);
    }
    // id names the first view in lookup order that was missing, for example
    // R.id.threadSummaryUnreadImageView when only the unread indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
