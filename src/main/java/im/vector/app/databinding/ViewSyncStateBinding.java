/*
 * Gives typed access to the views of the view_sync_state layout: three FrameLayouts and three
 * TextViews. inflate puts the layout's views directly into the caller's parent and binds against
 * that parent. bind finds the six children by id in a fixed order and throws at the first one that
 * is absent. After construction the binding only holds final references.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewSyncStateBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, so getRoot returns a view
   * the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout syncStateDebugInfo;

  @NonNull
  public final TextView syncStateDebugInfoPushCounter;

  @NonNull
  public final TextView syncStateDebugInfoText;

  @NonNull
  public final TextView syncStateNoNetwork;

  @NonNull
  public final FrameLayout syncStateNoNetworkAirplane;

  @NonNull
  public final FrameLayout syncStateProgressBar;

  private ViewSyncStateBinding(@NonNull View rootView, @NonNull FrameLayout syncStateDebugInfo,
      @NonNull TextView syncStateDebugInfoPushCounter, @NonNull TextView syncStateDebugInfoText,
      @NonNull TextView syncStateNoNetwork, @NonNull FrameLayout syncStateNoNetworkAirplane,
      @NonNull FrameLayout syncStateProgressBar) {
    this.rootView = rootView;
    this.syncStateDebugInfo = syncStateDebugInfo;
    this.syncStateDebugInfoPushCounter = syncStateDebugInfoPushCounter;
    this.syncStateDebugInfoText = syncStateDebugInfoText;
    this.syncStateNoNetwork = syncStateNoNetwork;
    this.syncStateNoNetworkAirplane = syncStateNoNetworkAirplane;
    this.syncStateProgressBar = syncStateProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyncStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflater attaches to a non-null root. A null parent is rejected first, since there would
    // be no view for the layout's children to join or for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_sync_state, parent);
    // parent is bound rather than a returned view, because the layout's views are now among
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewSyncStateBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.syncStateDebugInfo;
      // Each lookup returns null when no child has the id. The null check then breaks out
      // immediately, and the later lookups never run.
      FrameLayout syncStateDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (syncStateDebugInfo == null) {
        break missingId;
      }

      id = R.id.syncStateDebugInfoPushCounter;
      TextView syncStateDebugInfoPushCounter = ViewBindings.findChildViewById(rootView, id);
      if (syncStateDebugInfoPushCounter == null) {
        break missingId;
      }

      id = R.id.syncStateDebugInfoText;
      TextView syncStateDebugInfoText = ViewBindings.findChildViewById(rootView, id);
      if (syncStateDebugInfoText == null) {
        break missingId;
      }

      id = R.id.syncStateNoNetwork;
      TextView syncStateNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (syncStateNoNetwork == null) {
        break missingId;
      }

      id = R.id.syncStateNoNetworkAirplane;
      FrameLayout syncStateNoNetworkAirplane = ViewBindings.findChildViewById(rootView, id);
      if (syncStateNoNetworkAirplane == null) {
        break missingId;
      }

      id = R.id.syncStateProgressBar;
      FrameLayout syncStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncStateProgressBar == null) {
        break missingId;
      }

      return new ViewSyncStateBinding(rootView, syncStateDebugInfo, syncStateDebugInfoPushCounter,
          syncStateDebugInfoText, syncStateNoNetwork, syncStateNoNetworkAirplane, syncStateProgressBar);
    }
    // Example: if syncStateDebugInfoText and syncStateProgressBar are both absent, only
    // syncStateDebugInfoText is reported. getResourceName gives it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
