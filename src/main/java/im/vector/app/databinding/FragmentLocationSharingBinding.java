/*
 * Binds the location sharing screen's layout: a map view, a GPS loading progress bar, a ViewStub
 * for the map center, a map loading error view, an option picker and a pin image, all under a
 * ConstraintLayout root. Callers get an instance from either inflate overload or from bind on an
 * existing view. Every route runs bind, which finds each child in turn and aborts with a
 * NullPointerException naming the first missing one.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.MapTilerMapView;
import im.vector.app.features.location.option.LocationSharingOptionPickerView;

public final class FragmentLocationSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapTilerMapView mapView;

  @NonNull
  public final ProgressBar shareLocationGpsLoading;

  /**
   * This is the ViewStub itself; a view it later inflates replaces it in the hierarchy and is not
   * held by this binding.
   */
  @NonNull
  public final ViewStub shareLocationMapCenter;

  @NonNull
  public final MapLoadingErrorView shareLocationMapLoadingError;

  @NonNull
  public final LocationSharingOptionPickerView shareLocationOptionsPicker;

  @NonNull
  public final ImageView shareLocationPin;

  private FragmentLocationSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapTilerMapView mapView, @NonNull ProgressBar shareLocationGpsLoading,
      @NonNull ViewStub shareLocationMapCenter,
      @NonNull MapLoadingErrorView shareLocationMapLoadingError,
      @NonNull LocationSharingOptionPickerView shareLocationOptionsPicker,
      @NonNull ImageView shareLocationPin) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.shareLocationGpsLoading = shareLocationGpsLoading;
    this.shareLocationMapCenter = shareLocationMapCenter;
    this.shareLocationMapLoadingError = shareLocationMapLoadingError;
    this.shareLocationOptionsPicker = shareLocationOptionsPicker;
    this.shareLocationPin = shareLocationPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; the parent, if given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_location_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSharingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one updates id before searching, so the exception after
    // the block reports the view whose search just failed, for example shareLocationMapCenter when
    // the map and progress bar are found but the stub is not.
    missingId: {
      id = R.id.mapView;
      MapTilerMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shareLocationGpsLoading;
      ProgressBar shareLocationGpsLoading = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationGpsLoading == null) {
        break missingId;
      }

      id = R.id.shareLocationMapCenter;
      ViewStub shareLocationMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationMapCenter == null) {
        break missingId;
      }

      id = R.id.shareLocationMapLoadingError;
      MapLoadingErrorView shareLocationMapLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationMapLoadingError == null) {
        break missingId;
      }

      id = R.id.shareLocationOptionsPicker;
      LocationSharingOptionPickerView shareLocationOptionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationOptionsPicker == null) {
        break missingId;
      }

      id = R.id.shareLocationPin;
      ImageView shareLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationPin == null) {
        break missingId;
      }

      // All six children are known to be non-null here; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentLocationSharingBinding((ConstraintLayout) rootView, mapView,
          shareLocationGpsLoading, shareLocationMapCenter, shareLocationMapLoadingError,
          shareLocationOptionsPicker, shareLocationPin);
    }
    // Resolving the name needs the root's Resources; the numeric id alone would not tell which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
