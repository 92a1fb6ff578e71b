/*
 * Holds typed references to the views of the activity_vector_settings layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * can also be called on a view inflated elsewhere. It looks up each required child by id and hands
 * them all to the private constructor. Each public field is final, so a binding stays tied to the
 * one view tree it was built from. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;

public final class ActivityVectorSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the layout root itself, not a child: bind fills it by casting rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final ImageView settingsToolbarQrCode;

  @NonNull
  public final FrameLayout vectorSettingsPage;

  @NonNull
  public final ProgressBar vectorSettingsSpinner;

  @NonNull
  public final FrameLayout vectorSettingsSpinnerViews;

  /**
   * Receives only views that bind has already checked for null. It is private, so a binding can
   * only come from bind or inflate.
   */
  private ActivityVectorSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialToolbar settingsToolbar, @NonNull ImageView settingsToolbarQrCode,
      @NonNull FrameLayout vectorSettingsPage, @NonNull ProgressBar vectorSettingsSpinner,
      @NonNull FrameLayout vectorSettingsSpinnerViews) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.settingsToolbar = settingsToolbar;
    this.settingsToolbarQrCode = settingsToolbarQrCode;
    this.vectorSettingsPage = vectorSettingsPage;
    this.vectorSettingsSpinner = vectorSettingsSpinner;
    this.vectorSettingsSpinnerViews = vectorSettingsSpinnerViews;
  }

  /**
   * Returns the CoordinatorLayout given to bind, which is the top of the bound view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVectorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVectorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. With attach true the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_vector_settings, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVectorSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Example: appBarLayout and settingsToolbar are found but settingsToolbarQrCode is not. When
    // the break runs, id still holds R.id.settingsToolbarQrCode, and the later lookups for the
    // page and spinner views never run.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView. If the view under this id has another type, the
      // assignment throws ClassCastException rather than the NullPointerException at the end.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after appBarLayout has been found. A root that
      // is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.settingsToolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settingsToolbarQrCode;
      ImageView settingsToolbarQrCode = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarQrCode == null) {
        break missingId;
      }

      id = R.id.vector_settings_page;
      FrameLayout vectorSettingsPage = ViewBindings.findChildViewById(rootView, id);
      if (vectorSettingsPage == null) {
        break missingId;
      }

      id = R.id.vector_settings_spinner;
      ProgressBar vectorSettingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vectorSettingsSpinner == null) {
        break missingId;
      }

      id = R.id.vector_settings_spinner_views;
      FrameLayout vectorSettingsSpinnerViews = ViewBindings.findChildViewById(rootView, id);
      if (vectorSettingsSpinnerViews == null) {
        break missingId;
      }

      return new ActivityVectorSettingsBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, settingsToolbar, settingsToolbarQrCode, vectorSettingsPage,
          vectorSettingsSpinner, vectorSettingsSpinnerViews);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
