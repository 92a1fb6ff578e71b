/*
 * Binds the home detail screen layout: a ConstraintLayout root plus eleven required children,
 * including an app bar, a toolbar, banners, a sync state view, a floating action button and a
 * fragment container. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each child in a fixed order and constructs the binding only when every one exists. A
 * missing child aborts with an exception naming its resource id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.vector.app.R;
import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.KeysBackupBanner;
import im.vector.app.core.ui.views.VerifyDeviceBanner;
import im.vector.app.features.sync.widget.SyncStateView;

/**
 * The private constructor makes bind the only factory, and each field it fills is final and
 * already checked non-null.
 */
public final class FragmentNewHomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CurrentCallsView currentCallsView;

  @NonNull
  public final ImageView debugButton;

  @NonNull
  public final KeysBackupBanner homeKeysBackupBanner;

  @NonNull
  public final VerifyDeviceBanner homeVerifyDevice;

  @NonNull
  public final FloatingActionButton newLayoutCreateChatButton;

  /**
   * Only a reference to the container view is held; bind does not place any fragment into it.
   */
  @NonNull
  public final FragmentContainerView roomListContainer;

  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the eleven children and the root with no checks of its own, because bind has already
   * verified every reference.
   */
  private FragmentNewHomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CurrentCallsView currentCallsView, @NonNull ImageView debugButton,
      @NonNull KeysBackupBanner homeKeysBackupBanner, @NonNull VerifyDeviceBanner homeVerifyDevice,
      @NonNull FloatingActionButton newLayoutCreateChatButton,
      @NonNull FragmentContainerView roomListContainer, @NonNull SyncStateView syncStateView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapsingToolbar = collapsingToolbar;
    this.currentCallsView = currentCallsView;
    this.debugButton = debugButton;
    this.homeKeysBackupBanner = homeKeysBackupBanner;
    this.homeVerifyDevice = homeVerifyDevice;
    this.newLayoutCreateChatButton = newLayoutCreateChatButton;
    this.roomListContainer = roomListContainer;
    this.syncStateView = syncStateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the caller must add getRoot() to a hierarchy and accept that
   * the root's layout attributes were not resolved against a container.
   */
  @NonNull
  public static FragmentNewHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; asking it to attach
    // would make it return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_new_home_detail, parent, false);
    // Attaching happens before bind, so if a view is missing, the root is already inside parent
    // when the exception is thrown; parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all eleven ids. The views can be
   * found in any position under the root, but the order of the checks below is fixed.
   */
  @NonNull
  public static FragmentNewHomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing view in this order is reported. For example, if appBarLayout and
    // avatar are found but collapsing_toolbar is absent, id is left at R.id.collapsing_toolbar and
    // the remaining eight lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Id naming mixes styles: collapsing_toolbar and debug_button are snake_case while the
      // others are camelCase, and each maps to a camelCase field, so id renames in the layout must
      // be matched here.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.currentCallsView;
      CurrentCallsView currentCallsView = ViewBindings.findChildViewById(rootView, id);
      if (currentCallsView == null) {
        break missingId;
      }

      id = R.id.debug_button;
      ImageView debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.homeKeysBackupBanner;
      KeysBackupBanner homeKeysBackupBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeKeysBackupBanner == null) {
        break missingId;
      }

      id = R.id.homeVerifyDevice;
      VerifyDeviceBanner homeVerifyDevice = ViewBindings.findChildViewById(rootView, id);
      if (homeVerifyDevice == null) {
        break missingId;
      }

      id = R.id.newLayoutCreateChatButton;
      FloatingActionButton newLayoutCreateChatButton = ViewBindings.findChildViewById(rootView, id);
      if (newLayoutCreateChatButton == null) {
        break missingId;
      }

      id = R.id.roomListContainer;
      FragmentContainerView roomListContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomListContainer == null) {
        break missingId;
      }

      id = R.id.syncStateView;
      SyncStateView syncStateView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateView == null) {
        break missingId;
      }

      // toolbar is checked last, so it appears in an error only when all ten views before it are
      // present.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root of another type still fails here
      // with ClassCastException rather than the missing-view exception.
      return new FragmentNewHomeDetailBinding((ConstraintLayout) rootView, appBarLayout, avatar,
          collapsingToolbar, currentCallsView, debugButton, homeKeysBackupBanner, homeVerifyDevice,
          newLayoutCreateChatButton, roomListContainer, syncStateView, toolbar);
    }
    // The numeric id is converted to its resource name so the message points at a named view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads with no declared throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
