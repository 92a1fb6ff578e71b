/*
 * Gives typed access to the device settings screen: the current session's name, description and
 * two buttons, a header and list for other sessions, and a sign-out button. inflate builds the
 * tree, then bind looks up the seven children by ID in order and either returns the binding or
 * throws naming the first missing one. The root must be a NestedScrollView.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import im.vector.app.R;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsView;

/**
 * View binding of fragment_settings_devices.xml.
 */
public final class FragmentSettingsDevicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView currentSessionName;

  @NonNull
  public final TextView currentSessionDescription;

  @NonNull
  public final Button currentSessionRenameButton;

  @NonNull
  public final Button currentSessionDetailsButton;

  @NonNull
  public final TextView otherSessionsHeader;

  /**
   * A custom list view class; findChildViewById returns it through the declared type, so a view of
   * another class under this ID would throw ClassCastException at the assignment.
   */
  @NonNull
  public final OtherSessionsView otherSessionsView;

  @NonNull
  public final Button signoutOtherSessionsButton;

  /**
   * Private: instances come only from bind, which guarantees every field is non-null.
   */
  private FragmentSettingsDevicesBinding(@NonNull NestedScrollView rootView, @NonNull TextView currentSessionName, @NonNull TextView currentSessionDescription, @NonNull Button currentSessionRenameButton, @NonNull Button currentSessionDetailsButton, @NonNull TextView otherSessionsHeader, @NonNull OtherSessionsView otherSessionsView, @NonNull Button signoutOtherSessionsButton) {
    this.rootView = rootView;
    this.currentSessionName = currentSessionName;
    this.currentSessionDescription = currentSessionDescription;
    this.currentSessionRenameButton = currentSessionRenameButton;
    this.currentSessionDetailsButton = currentSessionDetailsButton;
    this.otherSessionsHeader = otherSessionsHeader;
    this.otherSessionsView = otherSessionsView;
    this.signoutOtherSessionsButton = signoutOtherSessionsButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards if asked, so parent only lends
    // layout params and the binding's root is the scroll view itself.
    View root = inflater.inflate(R.layout.fragment_settings_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing, for the
    // message after the block.
    missingId: {
      id = R.id.currentSessionName;
      // findChildViewById searches the root's descendants, so these views may be nested at any
      // depth.
      TextView currentSessionName = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionName == null) {
        break missingId;
      }

      id = R.id.currentSessionDescription;
      TextView currentSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionDescription == null) {
        break missingId;
      }

      id = R.id.currentSessionRenameButton;
      Button currentSessionRenameButton = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionRenameButton == null) {
        break missingId;
      }

      id = R.id.currentSessionDetailsButton;
      Button currentSessionDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionDetailsButton == null) {
        break missingId;
      }

      id = R.id.otherSessionsHeader;
      TextView otherSessionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsHeader == null) {
        break missingId;
      }

      id = R.id.otherSessionsView;
      OtherSessionsView otherSessionsView = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionsView == null) {
        break missingId;
      }

      id = R.id.signoutOtherSessionsButton;
      Button signoutOtherSessionsButton = ViewBindings.findChildViewById(rootView, id);
      if (signoutOtherSessionsButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to NestedScrollView here,
      // throwing ClassCastException for any other root type.
      return new FragmentSettingsDevicesBinding((NestedScrollView) rootView, currentSessionName, currentSessionDescription, currentSessionRenameButton, currentSessionDetailsButton, otherSessionsHeader, otherSessionsView, signoutOtherSessionsButton);
    }
    // Only the first missing view is reported; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
