/*
 * Binds the location preview layout to typed references for its map view and the error view shown
 * when the map fails to load, under a ConstraintLayout root. Inflating and binding an existing
 * view both end in bind, which returns a binding only when both children are present.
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

import im.vector.app.R;
import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.MapTilerMapView;

public final class FragmentLocationPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapLoadingErrorView mapPreviewLoadingError;

  @NonNull
  public final MapTilerMapView mapView;

  private FragmentLocationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapLoadingErrorView mapPreviewLoadingError, @NonNull MapTilerMapView mapView) {
    this.rootView = rootView;
    this.mapPreviewLoadingError = mapPreviewLoadingError;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets layout params come from it, yet still returns
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_location_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The error view is looked up before the map, so if both are absent the thrown message names
    // mapPreviewLoadingError.
    missingId: {
      id = R.id.mapPreviewLoadingError;
      MapLoadingErrorView mapPreviewLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewLoadingError == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapTilerMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentLocationPreviewBinding((ConstraintLayout) rootView,
          mapPreviewLoadingError, mapView);
    }
    // Reached only via a break above; id then holds the ID whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
