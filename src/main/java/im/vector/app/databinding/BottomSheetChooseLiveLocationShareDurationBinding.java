/*
 * Binds a bottom sheet for choosing a live location sharing duration. It gives typed fields for a
 * title, a RadioGroup, three RadioButton options and a confirm Button under a LinearLayout root.
 * Either inflate overload inflates the resource and passes the root to bind, which can also wrap a
 * view inflated elsewhere. bind fetches the six children in a fixed order, stops at the first
 * absent id and throws with that id's resource name. The holder only stores references; this class
 * neither reads the checked option nor handles the confirm button.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class BottomSheetChooseLiveLocationShareDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button liveLocShareChooseDurationConfirm;

  @NonNull
  public final RadioButton liveLocShareChooseDurationOption1;

  @NonNull
  public final RadioButton liveLocShareChooseDurationOption2;

  @NonNull
  public final RadioButton liveLocShareChooseDurationOption3;

  /**
   * The group is found by its own id, independently of the three option fields, and bind requires
   * all four to exist.
   */
  @NonNull
  public final RadioGroup liveLocShareChooseDurationOptions;

  @NonNull
  public final TextView liveLocShareChooseDurationTitle;

  /**
   * The constructor is private, so every instance comes from bind with all six children non-null.
   */
  private BottomSheetChooseLiveLocationShareDurationBinding(@NonNull LinearLayout rootView,
      @NonNull Button liveLocShareChooseDurationConfirm,
      @NonNull RadioButton liveLocShareChooseDurationOption1,
      @NonNull RadioButton liveLocShareChooseDurationOption2,
      @NonNull RadioButton liveLocShareChooseDurationOption3,
      @NonNull RadioGroup liveLocShareChooseDurationOptions,
      @NonNull TextView liveLocShareChooseDurationTitle) {
    this.rootView = rootView;
    this.liveLocShareChooseDurationConfirm = liveLocShareChooseDurationConfirm;
    this.liveLocShareChooseDurationOption1 = liveLocShareChooseDurationOption1;
    this.liveLocShareChooseDurationOption2 = liveLocShareChooseDurationOption2;
    this.liveLocShareChooseDurationOption3 = liveLocShareChooseDurationOption3;
    this.liveLocShareChooseDurationOptions = liveLocShareChooseDurationOptions;
    this.liveLocShareChooseDurationTitle = liveLocShareChooseDurationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseLiveLocationShareDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseLiveLocationShareDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. Attaching happens
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_live_location_share_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseLiveLocationShareDurationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    // Each lookup first records its id, so a break from any step leaves id pointing at that step's
    // view.
    missingId: {
      id = R.id.liveLocShareChooseDurationConfirm;
      Button liveLocShareChooseDurationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationConfirm == null) {
        break missingId;
      }

      id = R.id.liveLocShareChooseDurationOption1;
      RadioButton liveLocShareChooseDurationOption1 = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationOption1 == null) {
        break missingId;
      }

      id = R.id.liveLocShareChooseDurationOption2;
      RadioButton liveLocShareChooseDurationOption2 = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationOption2 == null) {
        break missingId;
      }

      id = R.id.liveLocShareChooseDurationOption3;
      RadioButton liveLocShareChooseDurationOption3 = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationOption3 == null) {
        break missingId;
      }

      // The group is checked after the three options. If an option and the group are both missing,
      // only the option's id is reported.
      id = R.id.liveLocShareChooseDurationOptions;
      RadioGroup liveLocShareChooseDurationOptions = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationOptions == null) {
        break missingId;
      }

      id = R.id.liveLocShareChooseDurationTitle;
      TextView liveLocShareChooseDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveLocShareChooseDurationTitle == null) {
        break missingId;
      }

      // Three arguments share the RadioButton type, so swapping two would still compile but bind
      // the wrong option. The order must follow the constructor's parameter list.
      return new BottomSheetChooseLiveLocationShareDurationBinding((LinearLayout) rootView,
          liveLocShareChooseDurationConfirm, liveLocShareChooseDurationOption1,
          liveLocShareChooseDurationOption2, liveLocShareChooseDurationOption3,
          liveLocShareChooseDurationOptions, liveLocShareChooseDurationTitle);
    }
    // For example, if the confirm button and option 1 are found but option 2 is not, id is
    // R.id.liveLocShareChooseDurationOption2 and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
