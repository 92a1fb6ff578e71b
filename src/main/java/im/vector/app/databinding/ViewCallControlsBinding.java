/*
 * Binds the call controls layout, whose views are inflated into a parent given by the caller:
 * seven ImageViews and two ConstraintLayout children. inflate attaches these views to the parent
 * and then binds the parent itself as root. bind looks the nine children up in a fixed order and
 * throws naming the first one not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewCallControlsBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was handed to bind; this binding does not
   * require any particular type for it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioSettingsIcon;

  @NonNull
  public final ConstraintLayout connectedControls;

  @NonNull
  public final ImageView endCallIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView ringingControlAccept;

  @NonNull
  public final ImageView ringingControlDecline;

  @NonNull
  public final ConstraintLayout ringingControls;

  @NonNull
  public final ImageView videoToggleIcon;

  private ViewCallControlsBinding(@NonNull View rootView, @NonNull ImageView audioSettingsIcon,
      @NonNull ConstraintLayout connectedControls, @NonNull ImageView endCallIcon,
      @NonNull ImageView moreIcon, @NonNull ImageView muteIcon,
      @NonNull ImageView ringingControlAccept, @NonNull ImageView ringingControlDecline,
      @NonNull ConstraintLayout ringingControls, @NonNull ImageView videoToggleIcon) {
    this.rootView = rootView;
    this.audioSettingsIcon = audioSettingsIcon;
    this.connectedControls = connectedControls;
    this.endCallIcon = endCallIcon;
    this.moreIcon = moreIcon;
    this.muteIcon = muteIcon;
    this.ringingControlAccept = ringingControlAccept;
    this.ringingControlDecline = ringingControlDecline;
    this.ringingControls = ringingControls;
    this.videoToggleIcon = videoToggleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the @NonNull annotation, because the annotation is not enforced
    // at run time and a null parent would leave nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches, so the views end up as children of
    // parent and can be found by bind.
    inflater.inflate(R.layout.view_call_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCallControlsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null; a layout missing both muteIcon
    // and videoToggleIcon therefore reports muteIcon.
    missingId: {
      id = R.id.audioSettingsIcon;
      ImageView audioSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioSettingsIcon == null) {
        break missingId;
      }

      id = R.id.connectedControls;
      ConstraintLayout connectedControls = ViewBindings.findChildViewById(rootView, id);
      if (connectedControls == null) {
        break missingId;
      }

      id = R.id.endCallIcon;
      ImageView endCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (endCallIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.ringingControlAccept;
      ImageView ringingControlAccept = ViewBindings.findChildViewById(rootView, id);
      if (ringingControlAccept == null) {
        break missingId;
      }

      id = R.id.ringingControlDecline;
      ImageView ringingControlDecline = ViewBindings.findChildViewById(rootView, id);
      if (ringingControlDecline == null) {
        break missingId;
      }

      id = R.id.ringingControls;
      ConstraintLayout ringingControls = ViewBindings.findChildViewById(rootView, id);
      if (ringingControls == null) {
        break missingId;
      }

      id = R.id.videoToggleIcon;
      ImageView videoToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoToggleIcon == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned non-null views, matching the @NonNull
      // fields.
      return new ViewCallControlsBinding(rootView, audioSettingsIcon, connectedControls, endCallIcon,
          moreIcon, muteIcon, ringingControlAccept, ringingControlDecline, ringingControls, videoToggleIcon);
    }
    // Maps the raw id to its package:type/entry resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
