/*
 * Binds the live location map screen's layout to typed references: a CoordinatorLayout root plus
 * eight child views. Those children are a bottom sheet with its list and handle, a map container,
 * an ended banner, a locate button, a popup anchor and a map loading error view. Callers either
 * use an inflate overload or pass an already inflated root to bind; both paths end in bind, which
 * looks up every child and throws if any is absent, so a constructed instance never holds a null
 * field.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.live.LiveLocationEndedBannerView;

public final class FragmentLiveLocationMapViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView liveLocationBottomSheetRecyclerView;

  @NonNull
  public final View liveLocationMapBottomSheetHandle;

  @NonNull
  public final FrameLayout liveLocationMapFragmentContainer;

  @NonNull
  public final LiveLocationEndedBannerView liveLocationMapFragmentEndedBanner;

  @NonNull
  public final ImageView liveLocationMapLocateButton;

  @NonNull
  public final View liveLocationPopupAnchor;

  @NonNull
  public final MapLoadingErrorView mapPreviewLoadingError;

  /**
   * Private, so every instance comes out of bind after all eight children have been found; it only
   * stores the references.
   */
  private FragmentLiveLocationMapViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView liveLocationBottomSheetRecyclerView,
      @NonNull View liveLocationMapBottomSheetHandle,
      @NonNull FrameLayout liveLocationMapFragmentContainer,
      @NonNull LiveLocationEndedBannerView liveLocationMapFragmentEndedBanner,
      @NonNull ImageView liveLocationMapLocateButton, @NonNull View liveLocationPopupAnchor,
      @NonNull MapLoadingErrorView mapPreviewLoadingError) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.liveLocationBottomSheetRecyclerView = liveLocationBottomSheetRecyclerView;
    this.liveLocationMapBottomSheetHandle = liveLocationMapBottomSheetHandle;
    this.liveLocationMapFragmentContainer = liveLocationMapFragmentContainer;
    this.liveLocationMapFragmentEndedBanner = liveLocationMapFragmentEndedBanner;
    this.liveLocationMapLocateButton = liveLocationMapLocateButton;
    this.liveLocationPopupAnchor = liveLocationPopupAnchor;
    this.mapPreviewLoadingError = mapPreviewLoadingError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLocationMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLocationMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself, which is what bind
    // needs; a true flag would make it return the parent instead, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_live_location_map_view, parent, false);
    // Attaching is done by hand here; a true flag requires a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLocationMapViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so the code after the labeled block
    // knows which view was missing.
    int id;
    // Each lookup breaks out of this block on null, and only the return inside it yields a
    // binding, so reaching past the block always means a required view was absent. The first
    // missing view in this order is the one reported: with both bottomSheet and
    // mapPreviewLoadingError gone, the message names bottomSheet.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.liveLocationBottomSheetRecyclerView;
      RecyclerView liveLocationBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationBottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveLocationMapBottomSheetHandle;
      View liveLocationMapBottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapBottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.liveLocationMapFragmentContainer;
      FrameLayout liveLocationMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.liveLocationMapFragmentEndedBanner;
      LiveLocationEndedBannerView liveLocationMapFragmentEndedBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapFragmentEndedBanner == null) {
        break missingId;
      }

      id = R.id.liveLocationMapLocateButton;
      ImageView liveLocationMapLocateButton = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationMapLocateButton == null) {
        break missingId;
      }

      id = R.id.liveLocationPopupAnchor;
      View liveLocationPopupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationPopupAnchor == null) {
        break missingId;
      }

      id = R.id.mapPreviewLoadingError;
      MapLoadingErrorView mapPreviewLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewLoadingError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentLiveLocationMapViewBinding((CoordinatorLayout) rootView, bottomSheet,
          liveLocationBottomSheetRecyclerView, liveLocationMapBottomSheetHandle,
          liveLocationMapFragmentContainer, liveLocationMapFragmentEndedBanner,
          liveLocationMapLocateButton, liveLocationPopupAnchor, mapPreviewLoadingError);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
