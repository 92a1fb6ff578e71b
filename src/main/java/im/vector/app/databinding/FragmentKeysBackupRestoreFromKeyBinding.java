/*
 * Connects the screen for restoring a key backup from a key to typed fields for its input layout
 * and text field, import and shield images, restore button and two text views. inflate creates the
 * tree and calls bind. bind resolves children by ID beneath a ScrollView root and also exposes
 * that root as keysBackupRoot. Lookups stop at the first missing ID, which is reported in a
 * NullPointerException. Otherwise all eight views go to the private constructor.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.R;

public final class FragmentKeysBackupRestoreFromKeyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout keyInputLayout;

  @NonNull
  public final TextInputEditText keyTextEdit;

  @NonNull
  public final ImageView keysBackupImport;

  /**
   * Same ScrollView as rootView, filled by a cast in bind rather than an ID lookup.
   */
  @NonNull
  public final ScrollView keysBackupRoot;

  @NonNull
  public final ImageView keysBackupShield;

  @NonNull
  public final Button keysRestoreButton;

  @NonNull
  public final TextView keysRestoreKeyHelpWithLink;

  @NonNull
  public final TextView keysRestoreWithKey;

  private FragmentKeysBackupRestoreFromKeyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout keyInputLayout, @NonNull TextInputEditText keyTextEdit,
      @NonNull ImageView keysBackupImport, @NonNull ScrollView keysBackupRoot,
      @NonNull ImageView keysBackupShield, @NonNull Button keysRestoreButton,
      @NonNull TextView keysRestoreKeyHelpWithLink, @NonNull TextView keysRestoreWithKey) {
    this.rootView = rootView;
    this.keyInputLayout = keyInputLayout;
    this.keyTextEdit = keyTextEdit;
    this.keysBackupImport = keysBackupImport;
    this.keysBackupRoot = keysBackupRoot;
    this.keysBackupShield = keysBackupShield;
    this.keysRestoreButton = keysRestoreButton;
    this.keysRestoreKeyHelpWithLink = keysRestoreKeyHelpWithLink;
    this.keysRestoreWithKey = keysRestoreWithKey;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick suitable LayoutParams, while attachToRoot false defers
    // attaching to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_keys_backup_restore_from_key, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true is not supported here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromKeyBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.key_input_layout;
      TextInputLayout keyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyInputLayout == null) {
        break missingId;
      }

      id = R.id.key_text_edit;
      // The edit field and its TextInputLayout are resolved as separate fields by their own IDs.
      TextInputEditText keyTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyTextEdit == null) {
        break missingId;
      }

      id = R.id.keys_backup_import;
      ImageView keysBackupImport = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupImport == null) {
        break missingId;
      }

      // The root is cast instead of found by ID, because findChildViewById only searches children.
      // Since this runs after three lookups, a missing earlier child is reported before a wrong
      // root type would be.
      ScrollView keysBackupRoot = (ScrollView) rootView;

      id = R.id.keys_backup_shield;
      ImageView keysBackupShield = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupShield == null) {
        break missingId;
      }

      id = R.id.keys_restore_button;
      Button keysRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (keysRestoreButton == null) {
        break missingId;
      }

      id = R.id.keys_restore_key_help_with_link;
      TextView keysRestoreKeyHelpWithLink = ViewBindings.findChildViewById(rootView, id);
      if (keysRestoreKeyHelpWithLink == null) {
        break missingId;
      }

      id = R.id.keys_restore_with_key;
      TextView keysRestoreWithKey = ViewBindings.findChildViewById(rootView, id);
      if (keysRestoreWithKey == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, so rootView and keysBackupRoot hold
      // the same object.
      return new FragmentKeysBackupRestoreFromKeyBinding((ScrollView) rootView, keyInputLayout,
          keyTextEdit, keysBackupImport, keysBackupRoot, keysBackupShield, keysRestoreButton,
          keysRestoreKeyHelpWithLink, keysRestoreWithKey);
    }
    // Reached only by a break; the failing ID is converted to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
