/*
 * Binds the locale picker layout, whose root is itself the list, so no child lookup is needed and
 * bind just casts the given view.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

public final class FragmentLocalePickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView localeRecyclerView;

  private FragmentLocalePickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView localeRecyclerView) {
    this.rootView = rootView;
    this.localeRecyclerView = localeRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_locale_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalePickerBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView;
    // the NonNull annotation alone is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the list are the same object, so getRoot and localeRecyclerView return one
    // view; a root that is not a RecyclerView throws ClassCastException here.
    RecyclerView localeRecyclerView = (RecyclerView) rootView;
    return new FragmentLocalePickerBinding(localeRecyclerView, localeRecyclerView);
  }
}
