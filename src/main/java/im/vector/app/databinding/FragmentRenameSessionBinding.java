/*
 * Binds the two views of the rename screen: bind finds the text field and the save button by ID
 * and returns them with the root, or throws naming the first one missing.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import im.vector.app.R;

/**
 * View binding of fragment_rename_session.xml.
 */
public final class FragmentRenameSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameSessionEditText;

  @NonNull
  public final Button renameSessionSaveButton;

  private FragmentRenameSessionBinding(@NonNull LinearLayout rootView, @NonNull EditText renameSessionEditText, @NonNull Button renameSessionSaveButton) {
    this.rootView = rootView;
    this.renameSessionEditText = renameSessionEditText;
    this.renameSessionSaveButton = renameSessionSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the root is added to parent afterwards when
    // attachToParent is set, so the binding's root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_rename_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameSessionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that view's ID, skipping the return.
    missingId: {
      id = R.id.renameSessionEditText;
      EditText renameSessionEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameSessionEditText == null) {
        break missingId;
      }

      id = R.id.renameSessionSaveButton;
      Button renameSessionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (renameSessionSaveButton == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after both lookups; a root other than a
      // LinearLayout throws ClassCastException.
      return new FragmentRenameSessionBinding((LinearLayout) rootView, renameSessionEditText, renameSessionSaveButton);
    }
    // The message carries the resource name of the missing ID, e.g. package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
