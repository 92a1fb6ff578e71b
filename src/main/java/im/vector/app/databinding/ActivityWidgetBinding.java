/*
 * Binds the activity_widget layout, whose root is a LinearLayout holding an app bar, a toolbar and
 * a FrameLayout container, to typed fields. The inflate overloads inflate the layout and delegate
 * to bind. bind checks each required child by id and throws, naming the first one it cannot find,
 * instead of returning a partial binding.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;

public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so a binding only comes from bind after every view has passed its null check.
   */
  private ActivityWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainRoot = mainRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the layout root. The parent still provides layout
    // params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Example: if fragmentContainer is missing, id holds R.id.fragmentContainer at the break, the
    // root cast and toolbar lookup are skipped, and the message names fragmentContainer.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Runs only after the first two lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWidgetBinding((LinearLayout) rootView, appBarLayout, fragmentContainer,
          mainRoot, toolbar);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
