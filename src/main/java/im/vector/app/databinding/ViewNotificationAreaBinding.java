/*
 * Binds the two views of the view_notification_area layout, whose root is a LinearLayout, to typed
 * fields. Unlike parent-attached bindings, inflate here creates the layout's own root view,
 * optionally adds it to a parent, and then binds that root. bind looks up the icon and then the
 * message and throws a NullPointerException naming the first missing id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewNotificationAreaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to that class, which lets getRoot
   * return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomNotificationIcon;

  @NonNull
  public final TextView roomNotificationMessage;

  private ViewNotificationAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomNotificationIcon, @NonNull TextView roomNotificationMessage) {
    this.rootView = rootView;
    this.roomNotificationIcon = roomNotificationIcon;
    this.roomNotificationMessage = roomNotificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attaching happens below
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.view_notification_area, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roomNotificationIcon;
      ImageView roomNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationIcon == null) {
        break missingId;
      }

      id = R.id.roomNotificationMessage;
      TextView roomNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationMessage == null) {
        break missingId;
      }

      // The cast runs only after both child lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ViewNotificationAreaBinding((LinearLayout) rootView, roomNotificationIcon, roomNotificationMessage);
    }
    // id still holds the last id tried; for example, a missing message view leaves it at
    // R.id.roomNotificationMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
