/*
 * Binds a layout whose root is itself a RecyclerView with no child views to look up. bind only
 * checks and casts the root, then stores that one object twice: as rootView for getRoot and as
 * bottomSheetVerificationRecyclerView.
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

@SuppressWarnings("unused")
public final class BottomSheetVerificationChildFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetVerificationRecyclerView;

  private BottomSheetVerificationChildFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetVerificationRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetVerificationRecyclerView = bottomSheetVerificationRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerificationChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerificationChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it on the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_verification_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerificationChildFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; there is no missing-ID path
    // because nothing is searched.
    RecyclerView bottomSheetVerificationRecyclerView = (RecyclerView) rootView;

    return new BottomSheetVerificationChildFragmentBinding(
        (RecyclerView) rootView,
        bottomSheetVerificationRecyclerView
    );
  }
}
