/*
 * Binds the view_stub_room_member_profile_header layout, whose root is a StateView that contains a
 * FrameLayout container. The inflate overloads build the root detached, optionally add it to a
 * parent, and hand it to bind. bind finds the single child by id and reuses the root for the
 * StateView field.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.platform.StateView;

public final class ViewStubRoomMemberProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final FrameLayout memberProfileComposeContainer;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final StateView memberProfileStateView;

  private ViewStubRoomMemberProfileHeaderBinding(@NonNull StateView rootView,
      @NonNull FrameLayout memberProfileComposeContainer, @NonNull StateView memberProfileStateView) {
    this.rootView = rootView;
    this.memberProfileComposeContainer = memberProfileComposeContainer;
    this.memberProfileStateView = memberProfileStateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRoomMemberProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRoomMemberProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and parent only lends layout params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_stub_room_member_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRoomMemberProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the only view searched for among the children. If it is absent, the break
      // leaves id set to it for the error message.
      id = R.id.memberProfileComposeContainer;
      FrameLayout memberProfileComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberProfileComposeContainer == null) {
        break missingId;
      }

      // This field is not looked up by id. The root itself is cast, which throws
      // ClassCastException if the root is not a StateView.
      StateView memberProfileStateView = (StateView) rootView;

      return new ViewStubRoomMemberProfileHeaderBinding((StateView) rootView,
          memberProfileComposeContainer, memberProfileStateView);
    }
    // getResourceName expands the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
