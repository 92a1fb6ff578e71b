/*
 * Binds the dialog_change_password layout to typed fields on a LinearLayout root: a progress bar,
 * two password text fields and a text input layout. The inflate overloads create the tree and pass
 * its root to bind. bind finds all four children by ID in declaration order and throws naming the
 * first one missing, so a returned binding never has a null field.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.R;

/**
 * Holds only the root and the four child views; nothing here changes after construction.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar changePasswordLoader;

  @NonNull
  public final TextInputEditText changePasswordNewPwdText;

  @NonNull
  public final TextInputEditText changePasswordOldPwdText;

  /**
   * Looked up separately from changePasswordOldPwdText; both IDs must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextInputLayout changePasswordOldPwdTil;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar changePasswordLoader,
      @NonNull TextInputEditText changePasswordNewPwdText,
      @NonNull TextInputEditText changePasswordOldPwdText,
      @NonNull TextInputLayout changePasswordOldPwdTil) {
    this.rootView = rootView;
    this.changePasswordLoader = changePasswordLoader;
    this.changePasswordNewPwdText = changePasswordNewPwdText;
    this.changePasswordOldPwdText = changePasswordOldPwdText;
    this.changePasswordOldPwdTil = changePasswordOldPwdTil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so a parent only contributes layout params; attaching is
    // done below by addView.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      // Called on parent, so a true attachToParent with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction; id then holds
    // the ID that was not found.
    missingId: {
      // The loader is checked first, so if every view is missing the error names the loader's ID.
      id = R.id.change_password_loader;
      ProgressBar changePasswordLoader = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoader == null) {
        break missingId;
      }

      id = R.id.change_password_new_pwd_text;
      TextInputEditText changePasswordNewPwdText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPwdText == null) {
        break missingId;
      }

      id = R.id.change_password_old_pwd_text;
      TextInputEditText changePasswordOldPwdText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldPwdText == null) {
        break missingId;
      }

      id = R.id.change_password_old_pwd_til;
      TextInputLayout changePasswordOldPwdTil = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldPwdTil == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new DialogChangePasswordBinding((LinearLayout) rootView, changePasswordLoader,
          changePasswordNewPwdText, changePasswordOldPwdText, changePasswordOldPwdTil);
    }
    // Reports the full resource name of the missing ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
