/*
 * Binds the dialog_base_edit_text layout, a LinearLayout root holding one EditText, to typed
 * fields. bind checks only for the edit text. layoutRoot is the root itself, so layoutRoot and
 * getRoot return the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class DialogBaseEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Same object as rootView; set from the root by a cast, not found by ID.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private DialogBaseEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_base_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // No lookup here, so this step cannot lead to the missing-view error; a root of another type
      // fails with ClassCastException instead.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DialogBaseEditTextBinding((LinearLayout) rootView, editText, layoutRoot);
    }
    // Only the editText lookup can break out of the block, so id always equals R.id.editText at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
