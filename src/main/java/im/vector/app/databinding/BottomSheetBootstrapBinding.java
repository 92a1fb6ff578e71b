/*
 * Holds typed references into a bootstrap bottom-sheet layout whose root NestedScrollView doubles
 * as the scroll view field. Inflation goes through either inflate overload, which passes the root
 * to bind. bind looks up the icon, the title text and the fragment container in that order, and
 * throws naming the first id it cannot find. The scroll view is taken from the root itself, so
 * rootView and bottomSheetScrollView end up as the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class BottomSheetBootstrapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding only locates this container; it places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView bottomSheetFragmentContainer;

  @NonNull
  public final NestedScrollView bottomSheetScrollView;

  @NonNull
  public final ImageView bootstrapIcon;

  @NonNull
  public final TextView bootstrapTitleText;

  /**
   * The parameter order differs from the field order, so the call in bind must follow this list,
   * not the declarations above.
   */
  private BottomSheetBootstrapBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bootstrapIcon, @NonNull TextView bootstrapTitleText,
      @NonNull FragmentContainerView bottomSheetFragmentContainer,
      @NonNull NestedScrollView bottomSheetScrollView) {
    this.rootView = rootView;
    this.bootstrapIcon = bootstrapIcon;
    this.bootstrapTitleText = bootstrapTitleText;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    this.bottomSheetScrollView = bottomSheetScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout params from the
    // parent. Attaching to the parent happens only on request, on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBootstrapBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.bootstrapIcon;
      ImageView bootstrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (bootstrapIcon == null) {
        break missingId;
      }

      id = R.id.bootstrapTitleText;
      TextView bootstrapTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bootstrapTitleText == null) {
        break missingId;
      }

      id = R.id.bottomSheetFragmentContainer;
      FragmentContainerView bottomSheetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentContainer == null) {
        break missingId;
      }

      // This view is taken from the root instead of looked up, so it can never trigger the
      // missing-view path. It fails only with ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView bottomSheetScrollView = (NestedScrollView) rootView;

      return new BottomSheetBootstrapBinding((NestedScrollView) rootView, bootstrapIcon,
          bootstrapTitleText, bottomSheetFragmentContainer, bottomSheetScrollView);
    }
    // Reached only after a break. id names the first of the three looked-up children that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
