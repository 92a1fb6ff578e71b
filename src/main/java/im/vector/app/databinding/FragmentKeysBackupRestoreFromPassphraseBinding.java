/*
 * Connects the screen for restoring a key backup from a passphrase to typed fields: a help text,
 * the passphrase TextInputLayout and its edit field, a heading text, a submit button and a shield
 * image. inflate builds the tree from the layout resource and hands its root to bind. bind
 * resolves each child by ID in a fixed order and exposes the ScrollView root both through getRoot
 * and as keysBackupRoot. If any lookup fails, bind throws a NullPointerException naming the first
 * missing ID. Otherwise it returns a fully populated binding.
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

public final class FragmentKeysBackupRestoreFromPassphraseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView helperTextWithLink;

  @NonNull
  public final TextInputEditText keysBackupPassphraseEnterEdittext;

  @NonNull
  public final TextInputLayout keysBackupPassphraseEnterTil;

  @NonNull
  public final TextView keysBackupRestoreWithPassphrase;

  @NonNull
  public final Button keysBackupRestoreWithPassphraseSubmit;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final ScrollView keysBackupRoot;

  @NonNull
  public final ImageView keysBackupShield;

  private FragmentKeysBackupRestoreFromPassphraseBinding(@NonNull ScrollView rootView,
      @NonNull TextView helperTextWithLink,
      @NonNull TextInputEditText keysBackupPassphraseEnterEdittext,
      @NonNull TextInputLayout keysBackupPassphraseEnterTil,
      @NonNull TextView keysBackupRestoreWithPassphrase,
      @NonNull Button keysBackupRestoreWithPassphraseSubmit, @NonNull ScrollView keysBackupRoot,
      @NonNull ImageView keysBackupShield) {
    this.rootView = rootView;
    this.helperTextWithLink = helperTextWithLink;
    this.keysBackupPassphraseEnterEdittext = keysBackupPassphraseEnterEdittext;
    this.keysBackupPassphraseEnterTil = keysBackupPassphraseEnterTil;
    this.keysBackupRestoreWithPassphrase = keysBackupRestoreWithPassphrase;
    this.keysBackupRestoreWithPassphraseSubmit = keysBackupRestoreWithPassphraseSubmit;
    this.keysBackupRoot = keysBackupRoot;
    this.keysBackupShield = keysBackupShield;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromPassphraseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromPassphraseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind expects.
    // Attaching, when asked, happens separately.
    View root = inflater.inflate(R.layout.fragment_keys_backup_restore_from_passphrase, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeysBackupRestoreFromPassphraseBinding bind(@NonNull View rootView) {
    // Keeps the current ID so the message after the labelled block can report the lookup that
    // broke out.
    int id;
    missingId: {
      id = R.id.helperTextWithLink;
      TextView helperTextWithLink = ViewBindings.findChildViewById(rootView, id);
      if (helperTextWithLink == null) {
        break missingId;
      }

      id = R.id.keys_backup_passphrase_enter_edittext;
      // Resolved by its own ID, separately from the TextInputLayout that follows.
      TextInputEditText keysBackupPassphraseEnterEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupPassphraseEnterEdittext == null) {
        break missingId;
      }

      id = R.id.keys_backup_passphrase_enter_til;
      TextInputLayout keysBackupPassphraseEnterTil = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupPassphraseEnterTil == null) {
        break missingId;
      }

      id = R.id.keys_backup_restore_with_passphrase;
      TextView keysBackupRestoreWithPassphrase = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupRestoreWithPassphrase == null) {
        break missingId;
      }

      id = R.id.keys_backup_restore_with_passphrase_submit;
      // The submit button is found like any other child; nothing here wires its click handling.
      Button keysBackupRestoreWithPassphraseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupRestoreWithPassphraseSubmit == null) {
        break missingId;
      }

      // Cast from the root, because a descendant search cannot return the root. A root of another
      // type throws ClassCastException only after the five earlier lookups succeed.
      ScrollView keysBackupRoot = (ScrollView) rootView;

      id = R.id.keys_backup_shield;
      ImageView keysBackupShield = ViewBindings.findChildViewById(rootView, id);
      if (keysBackupShield == null) {
        break missingId;
      }

      // The root cast is repeated here, so getRoot and keysBackupRoot return the same ScrollView.
      return new FragmentKeysBackupRestoreFromPassphraseBinding((ScrollView) rootView,
          helperTextWithLink, keysBackupPassphraseEnterEdittext, keysBackupPassphraseEnterTil,
          keysBackupRestoreWithPassphrase, keysBackupRestoreWithPassphraseSubmit, keysBackupRoot,
          keysBackupShield);
    }
    // Only a failed lookup reaches this line. getResourceName converts the stored ID into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
