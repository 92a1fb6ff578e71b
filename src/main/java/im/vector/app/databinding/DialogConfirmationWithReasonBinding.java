/*
 * Binds the dialog_confirmation_with_reason layout, a ConstraintLayout holding a message text, a
 * check box, a text input layout and a text field, to typed fields. Either inflate overload builds
 * the tree and calls bind. bind looks the four children up by ID in order and throws with the
 * resource name of the first missing ID. layoutRoot is not looked up: bind takes it from the root
 * itself, so layoutRoot and getRoot return the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.R;

public final class DialogConfirmationWithReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirmationText;

  @NonNull
  public final CheckBox dialogReasonCheck;

  @NonNull
  public final TextInputEditText dialogReasonInput;

  @NonNull
  public final TextInputLayout dialogReasonTextInputLayout;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private DialogConfirmationWithReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirmationText, @NonNull CheckBox dialogReasonCheck,
      @NonNull TextInputEditText dialogReasonInput,
      @NonNull TextInputLayout dialogReasonTextInputLayout,
      @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.dialogConfirmationText = dialogConfirmationText;
    this.dialogReasonCheck = dialogReasonCheck;
    this.dialogReasonInput = dialogReasonInput;
    this.dialogReasonTextInputLayout = dialogReasonTextInputLayout;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationWithReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationWithReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; the root is then added by
    // hand and passed to bind.
    View root = inflater.inflate(R.layout.dialog_confirmation_with_reason, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationWithReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order text, check box, input, input layout; the first null one ends the
    // block.
    missingId: {
      id = R.id.dialogConfirmationText;
      TextView dialogConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationText == null) {
        break missingId;
      }

      id = R.id.dialogReasonCheck;
      CheckBox dialogReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogReasonCheck == null) {
        break missingId;
      }

      id = R.id.dialogReasonInput;
      TextInputEditText dialogReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogReasonInput == null) {
        break missingId;
      }

      id = R.id.dialogReasonTextInputLayout;
      TextInputLayout dialogReasonTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogReasonTextInputLayout == null) {
        break missingId;
      }

      // Taken after the four lookups, so a root of the wrong type only shows up, as a
      // ClassCastException, once every child has been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // rootView is cast once more for the private root field; both casts refer to the same
      // object.
      return new DialogConfirmationWithReasonBinding((ConstraintLayout) rootView,
          dialogConfirmationText, dialogReasonCheck, dialogReasonInput, dialogReasonTextInputLayout,
          layoutRoot);
    }
    // For example, if dialogReasonInput is absent, the checks for the text and the check box have
    // passed, id holds R.id.dialogReasonInput, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
