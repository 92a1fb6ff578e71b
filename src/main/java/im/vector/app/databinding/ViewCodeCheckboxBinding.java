/*
 * Wraps a layout whose root is a single CheckBox with no looked-up children; inflate builds it,
 * and bind only checks and casts the root.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

public final class ViewCodeCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ViewCodeCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView then attaches it, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.view_code_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeCheckboxBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this check is the only guard against a null root; a root that is
    // not a CheckBox fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCodeCheckboxBinding((CheckBox) rootView);
  }
}
