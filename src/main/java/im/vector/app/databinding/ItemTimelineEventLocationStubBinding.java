package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.live.LiveLocationRunningBannerView;

public final class ItemTimelineEventLocationStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveLocationRunningBannerView liveLocationRunningBanner;

  @NonNull
  public final TextView staticMapCopyrightTextView;

  @NonNull
  public final ImageView staticMapImageView;

  @NonNull
  public final MapLoadingErrorView staticMapLoadingError;

  @NonNull
  public final ImageView staticMapPinImageView;

  @NonNull
  public final Guideline staticMapVerticalCenter;

  private ItemTimelineEventLocationStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveLocationRunningBannerView liveLocationRunningBanner, @NonNull TextView staticMapCopyrightTextView,
      @NonNull ImageView staticMapImageView, @NonNull MapLoadingErrorView staticMapLoadingError,
      @NonNull ImageView staticMapPinImageView, @NonNull Guideline staticMapVerticalCenter) {
    this.rootView = rootView;
    this.liveLocationRunningBanner = liveLocationRunningBanner;
    this.staticMapCopyrightTextView = staticMapCopyrightTextView;
    this.staticMapImageView = staticMapImageView;
    this.staticMapLoadingError = staticMapLoadingError;
    this.staticMapPinImageView = staticMapPinImageView;
    this.staticMapVerticalCenter = staticMapVerticalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventLocationStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventLocationStubBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated layout and not the parent.
    // When attachToParent is set, the view is added to the parent explicitly before binding.
    View root = inflater.inflate(R.layout.item_timeline_event_location_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventLocationStubBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the code after this block. id still holds that
    // lookup's resource id, so only the first missing view is reported and the later lookups are
    // skipped.
    missingId: {
      id = R.id.liveLocationRunningBanner;
      LiveLocationRunningBannerView liveLocationRunningBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationRunningBanner == null) {
        break missingId;
      }

      id = R.id.staticMapCopyrightTextView;
      TextView staticMapCopyrightTextView = ViewBindings.findChildViewById(rootView, id);
      if (staticMapCopyrightTextView == null) {
        break missingId;
      }

      // The map image and the pin image are separate views with separate ids. Both must be present
      // even though they share the ImageView type.
      id = R.id.staticMapImageView;
      ImageView staticMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (staticMapImageView == null) {
        break missingId;
      }

      id = R.id.staticMapLoadingError;
      MapLoadingErrorView staticMapLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (staticMapLoadingError == null) {
        break missingId;
      }

      id = R.id.staticMapPinImageView;
      ImageView staticMapPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (staticMapPinImageView == null) {
        break missingId;
      }

      id = R.id.staticMapVerticalCenter;
      Guideline staticMapVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (staticMapVerticalCenter == null) {
        break missingId;
      }

      // The holder receives the views in the same order they were looked up. The root is cast to
      // ConstraintLayout, so a different root type fails with a ClassCastException.
      return new ItemTimelineEventLocationStubBinding((ConstraintLayout) rootView, liveLocationRunningBanner,
          staticMapCopyrightTextView, staticMapImageView, staticMapLoadingError, staticMapPinImageView,
          staticMapVerticalCenter);
    }
    // Resolving id to its resource name makes the exception message identify the required view,
    // for example staticMapLoadingError, that the layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
