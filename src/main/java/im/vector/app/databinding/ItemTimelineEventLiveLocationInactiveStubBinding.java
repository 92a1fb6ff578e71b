/*
 * Holds typed references to the views of the inactive live-location timeline layout: a
 * ConstraintLayout root with an ended banner, two image views and a guideline. Both inflate
 * overloads end in bind, and bind can also be given a root that was inflated elsewhere. bind looks
 * up each child by resource id in field order. It either builds the holder with all four views
 * found or throws naming the first id that was missing. Every field is final, so one holder stays
 * tied to the views of a single root.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.location.live.LiveLocationEndedBannerView;

public final class ItemTimelineEventLiveLocationInactiveStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveLocationEndedBannerView liveLocationEndedBanner;

  @NonNull
  public final ImageView liveLocationInactiveIcon;

  @NonNull
  public final ImageView liveLocationInactiveMap;

  @NonNull
  public final Guideline liveLocationInactiveVerticalCenter;

  private ItemTimelineEventLiveLocationInactiveStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveLocationEndedBannerView liveLocationEndedBanner, @NonNull ImageView liveLocationInactiveIcon,
      @NonNull ImageView liveLocationInactiveMap, @NonNull Guideline liveLocationInactiveVerticalCenter) {
    this.rootView = rootView;
    this.liveLocationEndedBanner = liveLocationEndedBanner;
    this.liveLocationInactiveIcon = liveLocationInactiveIcon;
    this.liveLocationInactiveMap = liveLocationInactiveMap;
    this.liveLocationInactiveVerticalCenter = liveLocationInactiveVerticalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventLiveLocationInactiveStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventLiveLocationInactiveStubBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout rather than the
    // parent, while the parent still supplies layout params. The view is added to the parent by
    // hand only when asked, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.item_timeline_event_live_location_inactive_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventLiveLocationInactiveStubBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the view it was looking for,
    // which skips the return and reaches the throw below.
    missingId: {
      id = R.id.liveLocationEndedBanner;
      LiveLocationEndedBannerView liveLocationEndedBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationEndedBanner == null) {
        break missingId;
      }

      id = R.id.liveLocationInactiveIcon;
      ImageView liveLocationInactiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationInactiveIcon == null) {
        break missingId;
      }

      id = R.id.liveLocationInactiveMap;
      ImageView liveLocationInactiveMap = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationInactiveMap == null) {
        break missingId;
      }

      id = R.id.liveLocationInactiveVerticalCenter;
      Guideline liveLocationInactiveVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationInactiveVerticalCenter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException, not the missing-view exception.
      return new ItemTimelineEventLiveLocationInactiveStubBinding((ConstraintLayout) rootView, liveLocationEndedBanner,
          liveLocationInactiveIcon, liveLocationInactiveMap, liveLocationInactiveVerticalCenter);
    }
    // getResourceName turns the int id back into its package:type/entry name. A layout without
    // liveLocationInactiveIcon therefore fails with a message naming that entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
