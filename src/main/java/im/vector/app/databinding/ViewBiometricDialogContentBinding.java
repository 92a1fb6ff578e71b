/*
 * Holds typed references to the biometric dialog content layout: its RelativeLayout root, a
 * description text, a status text and an icon. The inflate overloads build the layout and pass its
 * root to bind, which looks up the three children and fails with the missing id's name if any of
 * them is absent.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewBiometricDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  private ViewBiometricDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fingerprintContainer, @NonNull TextView fingerprintDescription,
      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintStatus) {
    this.rootView = rootView;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiometricDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBiometricDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and addView does
    // the attaching, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_biometric_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiometricDialogContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the container, so no lookup or null check is needed for it; the
      // cast throws ClassCastException if the root is some other view type.
      RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

      id = R.id.fingerprint_description;
      TextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_status;
      TextView fingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintStatus == null) {
        break missingId;
      }

      return new ViewBiometricDialogContentBinding((RelativeLayout) rootView, fingerprintContainer,
          fingerprintDescription, fingerprintIcon, fingerprintStatus);
    }
    // Reached only through a break; id then holds the first of description, icon and status that
    // was missing, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
