/*
 * Binds the labs settings screen, whose one looked-up view is a switch: bind finds it by ID under
 * a LinearLayout root or throws naming its ID.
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
 * View binding of fragment_settings_labs.xml.
 */
public final class FragmentSettingsLabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial labsNewSessionManagerSwitch;

  /**
   * Private, so every instance comes from bind with a non-null switch.
   */
  private FragmentSettingsLabsBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial labsNewSessionManagerSwitch) {
    this.rootView = rootView;
    this.labsNewSessionManagerSwitch = labsNewSessionManagerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached and added to parent afterwards when requested, so the binding's root is the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_settings_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id at the throw below can only hold this switch's ID.
      id = R.id.labsNewSessionManagerSwitch;
      SwitchMaterial labsNewSessionManagerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labsNewSessionManagerSwitch == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing switch is reported before a wrong root
      // type.
      return new FragmentSettingsLabsBinding((LinearLayout) rootView, labsNewSessionManagerSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
