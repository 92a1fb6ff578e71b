/*
 * Connects the incoming share screen layout to typed fields for its header, search box, quick and
 * saved targets, room list and send and cancel controls. inflate creates the view tree from the
 * layout resource and calls bind. bind first casts the root CoordinatorLayout and then resolves
 * ten children by ID in a fixed order. Only a complete set reaches the private constructor. The
 * first absent ID stops the lookups and becomes the text of a NullPointerException.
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
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import im.vector.app.R;

public final class FragmentIncomingShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView incomingShareCancelButton;

  @NonNull
  public final ImageView incomingShareHeaderAvatar;

  @NonNull
  public final LinearLayout incomingSharePanel;

  @NonNull
  public final LinearLayout incomingShareQuickTargets;

  @NonNull
  public final RecyclerView incomingShareRoomList;

  @NonNull
  public final LinearLayout incomingShareSavedTarget;

  @NonNull
  public final SearchView incomingShareSearchView;

  @NonNull
  public final TextView incomingShareSubtitle;

  @NonNull
  public final TextView incomingShareTitle;

  @NonNull
  public final MaterialButton sendShareButton;

  private FragmentIncomingShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView incomingShareCancelButton,
      @NonNull ImageView incomingShareHeaderAvatar,
      @NonNull LinearLayout incomingSharePanel,
      @NonNull LinearLayout incomingShareQuickTargets,
      @NonNull RecyclerView incomingShareRoomList,
      @NonNull LinearLayout incomingShareSavedTarget,
      @NonNull SearchView incomingShareSearchView, @NonNull TextView incomingShareSubtitle,
      @NonNull TextView incomingShareTitle, @NonNull MaterialButton sendShareButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.incomingShareCancelButton = incomingShareCancelButton;
    this.incomingShareHeaderAvatar = incomingShareHeaderAvatar;
    this.incomingSharePanel = incomingSharePanel;
    this.incomingShareQuickTargets = incomingShareQuickTargets;
    this.incomingShareRoomList = incomingShareRoomList;
    this.incomingShareSavedTarget = incomingShareSavedTarget;
    this.incomingShareSearchView = incomingShareSearchView;
    this.incomingShareSubtitle = incomingShareSubtitle;
    this.incomingShareTitle = incomingShareTitle;
    this.sendShareButton = sendShareButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container-specific LayoutParams are created and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses parent to shape LayoutParams.
    // Attaching is done separately and only on request.
    View root = inflater.inflate(R.layout.fragment_incoming_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingShareBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the code after the labelled block knows which one was
    // missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // child is checked. findChildViewById looks only at descendants, so the root itself could
      // not be found that way.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.incomingShareCancelButton;
      // Each check breaks out at the first null. If several IDs are absent, only the earliest one
      // in this order is reported.
      TextView incomingShareCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareCancelButton == null) {
        break missingId;
      }

      id = R.id.incomingShareHeaderAvatar;
      ImageView incomingShareHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.incomingSharePanel;
      LinearLayout incomingSharePanel = ViewBindings.findChildViewById(rootView, id);
      if (incomingSharePanel == null) {
        break missingId;
      }

      id = R.id.incomingShareQuickTargets;
      LinearLayout incomingShareQuickTargets = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareQuickTargets == null) {
        break missingId;
      }

      id = R.id.incomingShareRoomList;
      // The RecyclerView is only located here; its adapter and layout manager are set elsewhere.
      RecyclerView incomingShareRoomList = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareRoomList == null) {
        break missingId;
      }

      id = R.id.incomingShareSavedTarget;
      LinearLayout incomingShareSavedTarget = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSavedTarget == null) {
        break missingId;
      }

      id = R.id.incomingShareSearchView;
      SearchView incomingShareSearchView = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSearchView == null) {
        break missingId;
      }

      id = R.id.incomingShareSubtitle;
      TextView incomingShareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSubtitle == null) {
        break missingId;
      }

      id = R.id.incomingShareTitle;
      TextView incomingShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareTitle == null) {
        break missingId;
      }

      id = R.id.sendShareButton;
      MaterialButton sendShareButton = ViewBindings.findChildViewById(rootView, id);
      if (sendShareButton == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, giving the same object already held in
      // coordinatorLayout.
      return new FragmentIncomingShareBinding((CoordinatorLayout) rootView, coordinatorLayout,
          incomingShareCancelButton, incomingShareHeaderAvatar, incomingSharePanel,
          incomingShareQuickTargets, incomingShareRoomList, incomingShareSavedTarget,
          incomingShareSearchView, incomingShareSubtitle, incomingShareTitle, sendShareButton);
    }
    // Only a break reaches this point. The numeric ID is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
