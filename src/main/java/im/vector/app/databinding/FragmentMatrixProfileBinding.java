/*
 * Holds typed references to the profile screen's views, found once after inflation. inflate builds
 * the tree and hands it to bind, which looks up each ID in a fixed order and throws on the first
 * missing view. The header is an included layout, so instead of a plain view it gets its own
 * binding, built by that binding's bind from the view found under the header ID.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * Binding for fragment_matrix_profile: a toolbar with the profile's avatar and title, the included
 * profile header, the action list and a full-screen story viewer over them.
 */
public final class FragmentMatrixProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the header's own views are reached through its fields.
   */
  @NonNull
  public final ViewStubRoomMemberProfileHeaderBinding matrixProfileHeaderView;

  @NonNull
  public final RecyclerView matrixProfileRecyclerView;

  /**
   * A Compose host; it draws nothing until content is set on it.
   */
  @NonNull
  public final ComposeView matrixProfileStoryViewer;

  @NonNull
  public final Toolbar matrixProfileToolbar;

  @NonNull
  public final ImageView matrixProfileToolbarAvatarImageView;

  @NonNull
  public final TextView matrixProfileToolbarTitleView;

  private FragmentMatrixProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStubRoomMemberProfileHeaderBinding matrixProfileHeaderView,
      @NonNull RecyclerView matrixProfileRecyclerView,
      @NonNull ComposeView matrixProfileStoryViewer, @NonNull Toolbar matrixProfileToolbar,
      @NonNull ImageView matrixProfileToolbarAvatarImageView,
      @NonNull TextView matrixProfileToolbarTitleView) {
    this.rootView = rootView;
    this.matrixProfileHeaderView = matrixProfileHeaderView;
    this.matrixProfileRecyclerView = matrixProfileRecyclerView;
    this.matrixProfileStoryViewer = matrixProfileStoryViewer;
    this.matrixProfileToolbar = matrixProfileToolbar;
    this.matrixProfileToolbarAvatarImageView = matrixProfileToolbarAvatarImageView;
    this.matrixProfileToolbarTitleView = matrixProfileToolbarTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root to parent afterwards, so the binding's root is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_matrix_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatrixProfileBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id keeps the missing ID and the break skips the return, landing on the
    // throw after the block.
    missingId: {
      id = R.id.matrixProfileHeaderView;
      View matrixProfileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileHeaderView == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before later lookups, so anything that call
      // throws surfaces ahead of a missing recycler or toolbar.
      ViewStubRoomMemberProfileHeaderBinding binding_matrixProfileHeaderView = ViewStubRoomMemberProfileHeaderBinding.bind(matrixProfileHeaderView);

      id = R.id.matrixProfileRecyclerView;
      RecyclerView matrixProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.matrixProfileStoryViewer;
      ComposeView matrixProfileStoryViewer = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileStoryViewer == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbar;
      Toolbar matrixProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileToolbar == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbarAvatarImageView;
      ImageView matrixProfileToolbarAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileToolbarAvatarImageView == null) {
        break missingId;
      }

      id = R.id.matrixProfileToolbarTitleView;
      TextView matrixProfileToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (matrixProfileToolbarTitleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all six lookups succeeded; a root of
      // another type throws ClassCastException at this point.
      return new FragmentMatrixProfileBinding((FrameLayout) rootView,
          binding_matrixProfileHeaderView, matrixProfileRecyclerView, matrixProfileStoryViewer,
          matrixProfileToolbar, matrixProfileToolbarAvatarImageView, matrixProfileToolbarTitleView);
    }
    // The error names the first missing ID via its resource name; views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
