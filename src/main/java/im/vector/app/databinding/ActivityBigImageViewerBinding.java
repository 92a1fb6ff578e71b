/*
 * Binds the views of the activity_big_image_viewer layout to typed fields. inflate builds the view
 * tree from that resource and hands its root to bind. bind looks up the app bar, the big image
 * view and the toolbar by id, and keeps them with the root in final fields. Callers show the tree
 * through getRoot and reach each child through its field without further lookups. The object holds
 * nothing but these references.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;

public final class ActivityBigImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BigImageView bigImageViewerImageView;

  @NonNull
  public final MaterialToolbar bigImageViewerToolbar;

  @NonNull
  public final ConstraintLayout mainRoot;

  private ActivityBigImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BigImageView bigImageViewerImageView,
      @NonNull MaterialToolbar bigImageViewerToolbar, @NonNull ConstraintLayout mainRoot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bigImageViewerImageView = bigImageViewerImageView;
    this.bigImageViewerToolbar = bigImageViewerToolbar;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so parent only supplies
    // layout params here. The attach is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_big_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageViewerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bigImageViewerImageView;
      BigImageView bigImageViewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigImageViewerImageView == null) {
        break missingId;
      }

      id = R.id.bigImageViewerToolbar;
      MaterialToolbar bigImageViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bigImageViewerToolbar == null) {
        break missingId;
      }

      // mainRoot is the root view itself, cast to ConstraintLayout, so a layout whose root has
      // another type fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      return new ActivityBigImageViewerBinding((ConstraintLayout) rootView, appBarLayout,
          bigImageViewerImageView, bigImageViewerToolbar, mainRoot);
    }
    // id still holds the last id tried, so the message names the first lookup that failed: with
    // the app bar present but no bigImageViewerImageView, it reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
