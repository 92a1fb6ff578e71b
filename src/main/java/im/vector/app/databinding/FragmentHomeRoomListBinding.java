/*
 * Connects the home room list layout to typed view fields. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind checks each required child in a fixed
 * order and hands the results to the private constructor. The root LinearLayout is reached both
 * through getRoot and as homeRoomListRootLayout, while the other four views are found by ID
 * beneath it.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentHomeRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView homeRoomListComposeView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout homeRoomListRootLayout;

  @NonNull
  public final ComposeView tabletPlaceholderComposeView;

  @NonNull
  public final FrameLayout tabletRightPaneContainer;

  @NonNull
  public final FragmentContainerView tabletTimelineFragmentContainer;

  private FragmentHomeRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView homeRoomListComposeView, @NonNull LinearLayout homeRoomListRootLayout,
      @NonNull ComposeView tabletPlaceholderComposeView,
      @NonNull FrameLayout tabletRightPaneContainer,
      @NonNull FragmentContainerView tabletTimelineFragmentContainer) {
    this.rootView = rootView;
    this.homeRoomListComposeView = homeRoomListComposeView;
    this.homeRoomListRootLayout = homeRoomListRootLayout;
    this.tabletPlaceholderComposeView = tabletPlaceholderComposeView;
    this.tabletRightPaneContainer = tabletRightPaneContainer;
    this.tabletTimelineFragmentContainer = tabletTimelineFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent while
    // leaving the view unattached. Any attaching happens just below, so both paths end in bind.
    View root = inflater.inflate(R.layout.fragment_home_room_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRoomListBinding bind(@NonNull View rootView) {
    // Holds the ID under check; a failed lookup breaks out with it still set, so the message after
    // the block can name it.
    int id;
    missingId: {
      id = R.id.homeRoomListComposeView;
      ComposeView homeRoomListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomListComposeView == null) {
        break missingId;
      }

      // The root is cast because findChildViewById searches only below the view it is given. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout homeRoomListRootLayout = (LinearLayout) rootView;

      id = R.id.tabletPlaceholderComposeView;
      ComposeView tabletPlaceholderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tabletPlaceholderComposeView == null) {
        break missingId;
      }

      id = R.id.tabletRightPaneContainer;
      FrameLayout tabletRightPaneContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletRightPaneContainer == null) {
        break missingId;
      }

      id = R.id.tabletTimelineFragmentContainer;
      FragmentContainerView tabletTimelineFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletTimelineFragmentContainer == null) {
        break missingId;
      }

      return new FragmentHomeRoomListBinding((LinearLayout) rootView, homeRoomListComposeView,
          homeRoomListRootLayout, tabletPlaceholderComposeView, tabletRightPaneContainer,
          tabletTimelineFragmentContainer);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
