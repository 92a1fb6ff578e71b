/*
 * Binds the three views of the view_other_session_security_recommendation layout, two TextViews
 * and an ImageView, to typed fields. inflate adds the layout's views straight into a parent
 * supplied by the caller and binds that parent, which becomes the root. bind searches for the
 * description, then the shield image, then the title. It builds the binding only if all three are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewOtherSessionSecurityRecommendationBinding implements ViewBinding {
  /**
   * Set to the view bind was given; after inflate that is the caller's parent rather than a new
   * view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recommendationDescriptionTextView;

  @NonNull
  public final ImageView recommendationShieldImageView;

  @NonNull
  public final TextView recommendationTitleTextView;

  /**
   * Private so that instances come only from bind, with every view already checked for null.
   */
  private ViewOtherSessionSecurityRecommendationBinding(@NonNull View rootView,
      @NonNull TextView recommendationDescriptionTextView,
      @NonNull ImageView recommendationShieldImageView,
      @NonNull TextView recommendationTitleTextView) {
    this.rootView = rootView;
    this.recommendationDescriptionTextView = recommendationDescriptionTextView;
    this.recommendationShieldImageView = recommendationShieldImageView;
    this.recommendationTitleTextView = recommendationTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherSessionSecurityRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so the parent itself is passed
    // to bind.
    inflater.inflate(R.layout.view_other_session_security_recommendation, parent);
    return ViewOtherSessionSecurityRecommendationBinding.bind(parent);
  }

  @NonNull
  public static ViewOtherSessionSecurityRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the id of the view
    // that could not be found.
    missingId: {
      id = R.id.recommendationDescriptionTextView;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class fails with a ClassCastException, not a missing-view error.
      TextView recommendationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recommendationShieldImageView;
      ImageView recommendationShieldImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationShieldImageView == null) {
        break missingId;
      }

      id = R.id.recommendationTitleTextView;
      TextView recommendationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleTextView == null) {
        break missingId;
      }

      return new ViewOtherSessionSecurityRecommendationBinding(rootView, recommendationDescriptionTextView, recommendationShieldImageView, recommendationTitleTextView);
    }
    // Example: if the shield image is missing, the description lookup succeeds, id stays
    // R.id.recommendationShieldImageView and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
