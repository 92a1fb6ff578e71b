/*
 * Binds the live-location start timeline layout, a ConstraintLayout root holding three image
 * views, a progress bar and a title text view, to final typed fields. Both inflate overloads
 * inflate the layout and pass it to bind. bind looks up the five children by id in the order the
 * fields are declared. It returns a holder only when every one is present; otherwise it throws an
 * exception naming the first absent id. getRoot hands back the same root the children were found
 * under.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemTimelineEventLiveLocationStartStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveLocationStartBanner;

  @NonNull
  public final ImageView liveLocationStartIcon;

  @NonNull
  public final ProgressBar liveLocationStartLoader;

  @NonNull
  public final ImageView liveLocationStartMap;

  @NonNull
  public final TextView liveLocationStartTitle;

  private ItemTimelineEventLiveLocationStartStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveLocationStartBanner, @NonNull ImageView liveLocationStartIcon,
      @NonNull ProgressBar liveLocationStartLoader, @NonNull ImageView liveLocationStartMap,
      @NonNull TextView liveLocationStartTitle) {
    this.rootView = rootView;
    this.liveLocationStartBanner = liveLocationStartBanner;
    this.liveLocationStartIcon = liveLocationStartIcon;
    this.liveLocationStartLoader = liveLocationStartLoader;
    this.liveLocationStartMap = liveLocationStartMap;
    this.liveLocationStartTitle = liveLocationStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEventLiveLocationStartStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEventLiveLocationStartStubBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. attachToRoot
    // stays false so the call returns the layout itself, and addView runs afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline_event_live_location_start_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEventLiveLocationStartStubBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom, and id is overwritten before each lookup. For example, if the
    // banner and icon are found but the loader is not, id equals R.id.liveLocationStartLoader when
    // the break jumps to the throw, and the title lookup never runs.
    missingId: {
      id = R.id.liveLocationStartBanner;
      ImageView liveLocationStartBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStartBanner == null) {
        break missingId;
      }

      id = R.id.liveLocationStartIcon;
      ImageView liveLocationStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStartIcon == null) {
        break missingId;
      }

      id = R.id.liveLocationStartLoader;
      ProgressBar liveLocationStartLoader = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStartLoader == null) {
        break missingId;
      }

      id = R.id.liveLocationStartMap;
      ImageView liveLocationStartMap = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStartMap == null) {
        break missingId;
      }

      id = R.id.liveLocationStartTitle;
      TextView liveLocationStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationStartTitle == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null views. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new ItemTimelineEventLiveLocationStartStubBinding((ConstraintLayout) rootView, liveLocationStartBanner,
          liveLocationStartIcon, liveLocationStartLoader, liveLocationStartMap, liveLocationStartTitle);
    }
    // The numeric id is resolved to its resource name, so the NullPointerException message says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
