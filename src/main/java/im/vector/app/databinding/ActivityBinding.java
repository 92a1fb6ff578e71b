/*
 * Binds the views of the activity layout: a CoordinatorLayout root holding an app bar, a toolbar,
 * a fragment container and an included waiting overlay. inflate builds the tree from that resource
 * and passes its root to bind. bind finds each child by id, wraps the overlay in its own
 * MergeOverlayWaitingViewBinding, and stores everything in final fields. Callers take the tree
 * from getRoot and the children from the fields.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MergeOverlayWaitingViewBinding waitingView;

  private ActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MergeOverlayWaitingViewBinding waitingView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.waitingView = waitingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only gives layout params here and attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout. It is cast before the toolbar and overlay lookups,
      // so a root of another type throws ClassCastException before those two are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waiting_view;
      // The overlay is found as a plain View under the include's id. Only then is it handed to
      // MergeOverlayWaitingViewBinding.bind, which receives just that subtree rather than
      // rootView.
      View waitingView = ViewBindings.findChildViewById(rootView, id);
      if (waitingView == null) {
        break missingId;
      }
      MergeOverlayWaitingViewBinding binding_waitingView = MergeOverlayWaitingViewBinding.bind(waitingView);

      return new ActivityBinding((CoordinatorLayout) rootView, appBarLayout, container,
          coordinatorLayout, toolbar, binding_waitingView);
    }
    // The message carries the resource name of the id in force at the break, which is the first
    // view in this sequence that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
