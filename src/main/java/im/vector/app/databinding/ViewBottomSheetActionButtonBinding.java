/*
 * Binds the bottom sheet action button layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * the parent and then binds the parent, so getRoot returns that parent, and bind looks up six
 * children below it in a fixed order. Any missing child aborts binding with an exception naming
 * its id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewBottomSheetActionButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomSheetActionBeta;

  @NonNull
  public final ConstraintLayout bottomSheetActionClickableZone;

  @NonNull
  public final ImageView bottomSheetActionIcon;

  @NonNull
  public final ImageView bottomSheetActionLeftIcon;

  @NonNull
  public final TextView bottomSheetActionSubTitle;

  @NonNull
  public final TextView bottomSheetActionTitle;

  private ViewBottomSheetActionButtonBinding(@NonNull View rootView,
      @NonNull ImageView bottomSheetActionBeta,
      @NonNull ConstraintLayout bottomSheetActionClickableZone,
      @NonNull ImageView bottomSheetActionIcon, @NonNull ImageView bottomSheetActionLeftIcon,
      @NonNull TextView bottomSheetActionSubTitle, @NonNull TextView bottomSheetActionTitle) {
    this.rootView = rootView;
    this.bottomSheetActionBeta = bottomSheetActionBeta;
    this.bottomSheetActionClickableZone = bottomSheetActionClickableZone;
    this.bottomSheetActionIcon = bottomSheetActionIcon;
    this.bottomSheetActionLeftIcon = bottomSheetActionLeftIcon;
    this.bottomSheetActionSubTitle = bottomSheetActionSubTitle;
    this.bottomSheetActionTitle = bottomSheetActionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: without a container there is nowhere to put the inflated views and
    // nothing to bind, so null fails fast with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the layout's views become
    // children of parent before bind searches it.
    inflater.inflate(R.layout.view_bottom_sheet_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetActionButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path; for example, a layout lacking
    // both the sub-title and the title reports the sub-title, whose check runs first.
    missingId: {
      id = R.id.bottomSheetActionBeta;
      ImageView bottomSheetActionBeta = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionBeta == null) {
        break missingId;
      }

      id = R.id.bottomSheetActionClickableZone;
      ConstraintLayout bottomSheetActionClickableZone = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionClickableZone == null) {
        break missingId;
      }

      id = R.id.bottomSheetActionIcon;
      ImageView bottomSheetActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionIcon == null) {
        break missingId;
      }

      id = R.id.bottomSheetActionLeftIcon;
      ImageView bottomSheetActionLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionLeftIcon == null) {
        break missingId;
      }

      id = R.id.bottomSheetActionSubTitle;
      TextView bottomSheetActionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionSubTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetActionTitle;
      TextView bottomSheetActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container type is accepted here.
      return new ViewBottomSheetActionButtonBinding(rootView, bottomSheetActionBeta,
          bottomSheetActionClickableZone, bottomSheetActionIcon, bottomSheetActionLeftIcon,
          bottomSheetActionSubTitle, bottomSheetActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
