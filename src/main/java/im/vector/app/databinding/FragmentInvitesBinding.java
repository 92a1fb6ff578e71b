/*
 * Connects the invites screen layout to typed fields for its app bar, toolbar, list and StateView.
 * inflate builds the tree from the layout resource and bind resolves the four children by ID, in
 * order, beneath the ConstraintLayout root. If every lookup succeeds, bind returns the binding;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;
import im.vector.app.core.platform.StateView;

public final class FragmentInvitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView invitesRecycler;

  @NonNull
  public final StateView invitesStateView;

  @NonNull
  public final MaterialToolbar invitesToolbar;

  private FragmentInvitesBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView invitesRecycler, @NonNull StateView invitesStateView,
      @NonNull MaterialToolbar invitesToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invitesRecycler = invitesRecycler;
    this.invitesStateView = invitesStateView;
    this.invitesToolbar = invitesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps a single return path
    // through bind.
    View root = inflater.inflate(R.layout.fragment_invites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBinding bind(@NonNull View rootView) {
    // Last ID attempted; after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invites_recycler;
      RecyclerView invitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invitesRecycler == null) {
        break missingId;
      }

      id = R.id.invites_state_view;
      StateView invitesStateView = ViewBindings.findChildViewById(rootView, id);
      if (invitesStateView == null) {
        break missingId;
      }

      id = R.id.invites_toolbar;
      MaterialToolbar invitesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (invitesToolbar == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a ConstraintLayout fails
      // here, after all four children were found.
      return new FragmentInvitesBinding((ConstraintLayout) rootView, appBarLayout, invitesRecycler,
          invitesStateView, invitesToolbar);
    }
    // getResourceName maps the numeric ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
