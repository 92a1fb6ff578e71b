/*
 * Binds the dialog_background_sync_mode layout, a ScrollView root containing three LinearLayout
 * children, to typed fields. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves the three children by ID in the order battery, off, real, and throws naming the
 * first one that is absent. Callers reach the rows through the public fields and the scroll
 * container through getRoot.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

/**
 * Holds no state beyond the four view references fixed at construction.
 */
public final class DialogBackgroundSyncModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout backgroundSyncModeBattery;

  @NonNull
  public final LinearLayout backgroundSyncModeOff;

  @NonNull
  public final LinearLayout backgroundSyncModeReal;

  private DialogBackgroundSyncModeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout backgroundSyncModeBattery,
      @NonNull LinearLayout backgroundSyncModeOff,
      @NonNull LinearLayout backgroundSyncModeReal) {
    this.rootView = rootView;
    this.backgroundSyncModeBattery = backgroundSyncModeBattery;
    this.backgroundSyncModeOff = backgroundSyncModeOff;
    this.backgroundSyncModeReal = backgroundSyncModeReal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundSyncModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundSyncModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the parent only provides layout params; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_background_sync_mode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundSyncModeBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block at the first failed lookup, with id still holding that
    // lookup's ID.
    missingId: {
      id = R.id.backgroundSyncModeBattery;
      LinearLayout backgroundSyncModeBattery = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSyncModeBattery == null) {
        break missingId;
      }

      id = R.id.backgroundSyncModeOff;
      LinearLayout backgroundSyncModeOff = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSyncModeOff == null) {
        break missingId;
      }

      id = R.id.backgroundSyncModeReal;
      LinearLayout backgroundSyncModeReal = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSyncModeReal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; with any other root it throws
      // ClassCastException instead of the missing-view error.
      return new DialogBackgroundSyncModeBinding((ScrollView) rootView, backgroundSyncModeBattery,
          backgroundSyncModeOff, backgroundSyncModeReal);
    }
    // Builds the message from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
