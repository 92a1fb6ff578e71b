/*
 * Binds the view_thread_notification_badge layout, a ConstraintLayout root holding a FrameLayout
 * and a TextView. The inflate overloads create the root detached, optionally add it to a parent,
 * and hand it to bind. bind finds both children by id in order, returning a fully populated
 * binding or throwing for the first one absent.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewThreadNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout threadNotificationBadgeFrameLayout;

  @NonNull
  public final TextView threadNotificationBadgeTextView;

  private ViewThreadNotificationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout threadNotificationBadgeFrameLayout,
      @NonNull TextView threadNotificationBadgeTextView) {
    this.rootView = rootView;
    this.threadNotificationBadgeFrameLayout = threadNotificationBadgeFrameLayout;
    this.threadNotificationBadgeTextView = threadNotificationBadgeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent, if non-null, supplies layout params.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_thread_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadNotificationBadgeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.threadNotificationBadgeFrameLayout;
      FrameLayout threadNotificationBadgeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadNotificationBadgeFrameLayout == null) {
        break missingId;
      }

      id = R.id.threadNotificationBadgeTextView;
      // Runs only if the FrameLayout was found, because a null result there breaks out first.
      TextView threadNotificationBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threadNotificationBadgeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewThreadNotificationBadgeBinding((ConstraintLayout) rootView,
          threadNotificationBadgeFrameLayout, threadNotificationBadgeTextView);
    }
    // Example: with both children absent, the message names threadNotificationBadgeFrameLayout,
    // since its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
