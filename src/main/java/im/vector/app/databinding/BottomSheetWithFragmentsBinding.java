/*
 * Binds a layout made of a single FragmentContainerView, so no IDs are searched. bind checks and
 * casts the root and keeps it as both rootView and bottomSheetFragmentContainer, giving callers a
 * typed handle to the container.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

@SuppressWarnings("unused")
public final class BottomSheetWithFragmentsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView bottomSheetFragmentContainer;

  private BottomSheetWithFragmentsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView bottomSheetFragmentContainer) {
    this.rootView = rootView;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent builds layout params of its type; attachToRoot stays false, so the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_with_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithFragmentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root fails on the check above with a NullPointerException naming rootView; a root of
    // another class fails here with ClassCastException.
    FragmentContainerView bottomSheetFragmentContainer = (FragmentContainerView) rootView;

    return new BottomSheetWithFragmentsBinding(
        (FragmentContainerView) rootView,
        bottomSheetFragmentContainer
    );
  }
}
