/*
 * Binds the loading screen layout, a ConstraintLayout holding an animated logo image and a
 * progress bar, to typed fields. Both inflate overloads funnel into bind, which requires both
 * children and throws a NullPointerException naming the first one not found.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLogoImageView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLogoImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animatedLogoImageView = animatedLogoImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives; attaching happens below only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only the return inside this block yields a binding; breaking out leaves id set to the view
    // that was not found, e.g. progressBar when the logo exists but the bar does not.
    missingId: {
      id = R.id.animatedLogoImageView;
      ImageView animatedLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (animatedLogoImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, animatedLogoImageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
