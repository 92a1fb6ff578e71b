/*
 * Binds the new-chat bottom sheet layout, a LinearLayout root holding four required TextViews.
 * inflate passes the inflated root to bind, which looks up each view in turn and builds the
 * binding only if none is missing. Otherwise it throws an exception naming the first absent id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * Reached only through bind; the four public TextView fields are final and never null once an
 * instance exists.
 */
public final class FragmentNewChatBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createChannel;

  @NonNull
  public final TextView createRoom;

  @NonNull
  public final TextView exploreRooms;

  @NonNull
  public final TextView startChat;

  private FragmentNewChatBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createChannel, @NonNull TextView createRoom, @NonNull TextView exploreRooms,
      @NonNull TextView startChat) {
    this.rootView = rootView;
    this.createChannel = createChannel;
    this.createRoom = createRoom;
    this.exploreRooms = exploreRooms;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called without attaching, so it returns the layout root that bind
    // expects; attachment, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_chat_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChatBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase, so for example R.id.create_channel is
      // stored in createChannel; renaming an id in the layout means changing its lookup here too.
      id = R.id.create_channel;
      TextView createChannel = ViewBindings.findChildViewById(rootView, id);
      if (createChannel == null) {
        break missingId;
      }

      id = R.id.create_room;
      TextView createRoom = ViewBindings.findChildViewById(rootView, id);
      if (createRoom == null) {
        break missingId;
      }

      id = R.id.explore_rooms;
      TextView exploreRooms = ViewBindings.findChildViewById(rootView, id);
      if (exploreRooms == null) {
        break missingId;
      }

      // start_chat is checked last, so it is reported only when the three earlier views are
      // present.
      id = R.id.start_chat;
      TextView startChat = ViewBindings.findChildViewById(rootView, id);
      if (startChat == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentNewChatBottomSheetBinding((LinearLayout) rootView, createChannel, createRoom,
          exploreRooms, startChat);
    }
    // The thrown message carries the resource name of the one id that failed, not a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
