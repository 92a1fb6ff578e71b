/*
 * Binds the edit-username bottom sheet layout to typed fields. Both inflate overloads build the
 * view tree from its layout resource and hand it to bind. bind looks up five child views by ID and
 * passes them, with the NestedScrollView root, to the private constructor. Callers that already
 * hold an inflated tree can call bind directly. A binding is created only when every field can be
 * set, because bind throws on the first missing view, so code using the fields needs no null
 * checks.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

@SuppressWarnings("unused")
public final class BottomSheetUnitalkEditUsernameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView editUsernameCancel;

  @NonNull
  public final EditText editUsernameInput;

  @NonNull
  public final ProgressBar editUsernameLoading;

  @NonNull
  public final AppCompatButton editUsernameSave;

  @NonNull
  public final TextView editUsernameStatus;

  private BottomSheetUnitalkEditUsernameBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editUsernameCancel, @NonNull EditText editUsernameInput,
      @NonNull ProgressBar editUsernameLoading, @NonNull AppCompatButton editUsernameSave,
      @NonNull TextView editUsernameStatus) {
    this.rootView = rootView;
    this.editUsernameCancel = editUsernameCancel;
    this.editUsernameInput = editUsernameInput;
    this.editUsernameLoading = editUsernameLoading;
    this.editUsernameSave = editUsernameSave;
    this.editUsernameStatus = editUsernameStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnitalkEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params, so the root's layout_ attributes
    // are dropped and the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnitalkEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params of the parent's type are built; attachToRoot
    // stays false and the view is added on the next step only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_unitalk_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnitalkEditUsernameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the view that failed. If
    // editUsernameInput is absent, the cancel lookup has already passed, id equals
    // R.id.editUsernameInput, and the message ends in a name of the form
    // package:id/editUsernameInput.
    missingId: {
      id = R.id.editUsernameCancel;
      TextView editUsernameCancel = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameCancel == null) {
        break missingId;
      }

      id = R.id.editUsernameInput;
      EditText editUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameInput == null) {
        break missingId;
      }

      id = R.id.editUsernameLoading;
      ProgressBar editUsernameLoading = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameLoading == null) {
        break missingId;
      }

      id = R.id.editUsernameSave;
      AppCompatButton editUsernameSave = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameSave == null) {
        break missingId;
      }

      id = R.id.editUsernameStatus;
      TextView editUsernameStatus = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameStatus == null) {
        break missingId;
      }

      return new BottomSheetUnitalkEditUsernameBinding((NestedScrollView) rootView,
          editUsernameCancel, editUsernameInput, editUsernameLoading, editUsernameSave,
          editUsernameStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
