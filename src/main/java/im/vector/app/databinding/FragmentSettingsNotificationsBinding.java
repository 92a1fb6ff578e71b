/*
 * Binds the notification settings screen: bind looks up its single switch by ID under a
 * LinearLayout root, returning the binding or throwing if the switch is absent.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import im.vector.app.R;

/**
 * View binding of fragment_settings_notifications.xml.
 */
public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial enableNotificationsForDeviceSwitch;

  /**
   * Private: bind is the only way to build it, after the switch was found.
   */
  private FragmentSettingsNotificationsBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial enableNotificationsForDeviceSwitch) {
    this.rootView = rootView;
    this.enableNotificationsForDeviceSwitch = enableNotificationsForDeviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent itself when attachToParent is true;
    // the binding's root stays the layout root either way.
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw, with id holding the switch's ID, the
    // only lookup here.
    missingId: {
      id = R.id.enableNotificationsForDeviceSwitch;
      SwitchMaterial enableNotificationsForDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsForDeviceSwitch == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, only after the switch
      // lookup succeeded.
      return new FragmentSettingsNotificationsBinding((LinearLayout) rootView, enableNotificationsForDeviceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
