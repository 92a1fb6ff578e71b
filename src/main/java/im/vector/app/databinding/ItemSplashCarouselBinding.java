/*
 * Binds one page of the splash carousel: a title, a body, an image inside a container, two spacers
 * and three guidelines that set the gutters and a floating section. Each inflate method builds the
 * tree from R.layout.item_splash_carousel, optionally attaches it to a parent, and hands the root
 * to bind. bind looks up all nine children in a fixed order and jumps to a single error path at
 * the first one that is missing. It builds the binding only when all are found. The root
 * ConstraintLayout is private and reached through getRoot.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemSplashCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carouselItemBody;

  @NonNull
  public final ImageView carouselItemImage;

  /**
   * Space is a View subclass with no drawing, and the layout uses it only to reserve room. It
   * still has to be present, or bind fails.
   */
  @NonNull
  public final Space carouselItemImageBottomSpace;

  /**
   * The image is looked up from the root, not from this container. findChildViewById searches the
   * whole subtree, so nesting the image inside the container does not stop it from being found.
   */
  @NonNull
  public final FrameLayout carouselItemImageContainer;

  @NonNull
  public final TextView carouselItemTitle;

  @NonNull
  public final Space carouselItemTopSpace;

  /**
   * Guideline fields let callers change a guideline's position from code.
   */
  @NonNull
  public final Guideline splashCarouselFloatingSection;

  @NonNull
  public final Guideline splashCarouselGutterEnd;

  @NonNull
  public final Guideline splashCarouselGutterStart;

  private ItemSplashCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carouselItemBody, @NonNull ImageView carouselItemImage,
      @NonNull Space carouselItemImageBottomSpace,
      @NonNull FrameLayout carouselItemImageContainer, @NonNull TextView carouselItemTitle,
      @NonNull Space carouselItemTopSpace, @NonNull Guideline splashCarouselFloatingSection,
      @NonNull Guideline splashCarouselGutterEnd, @NonNull Guideline splashCarouselGutterStart) {
    this.rootView = rootView;
    this.carouselItemBody = carouselItemBody;
    this.carouselItemImage = carouselItemImage;
    this.carouselItemImageBottomSpace = carouselItemImageBottomSpace;
    this.carouselItemImageContainer = carouselItemImageContainer;
    this.carouselItemTitle = carouselItemTitle;
    this.carouselItemTopSpace = carouselItemTopSpace;
    this.splashCarouselFloatingSection = splashCarouselFloatingSection;
    this.splashCarouselGutterEnd = splashCarouselGutterEnd;
    this.splashCarouselGutterStart = splashCarouselGutterStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated ConstraintLayout, not the parent, is what bind
    // receives and casts.
    View root = inflater.inflate(R.layout.item_splash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // These IDs use snake_case resource names while the fields use camelCase, so an error
      // message shows the resource form. For example, a missing body is reported with a name
      // ending in id/carousel_item_body, not carouselItemBody.
      id = R.id.carousel_item_body;
      TextView carouselItemBody = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemBody == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      ImageView carouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImage == null) {
        break missingId;
      }

      id = R.id.carousel_item_image_bottom_space;
      Space carouselItemImageBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageBottomSpace == null) {
        break missingId;
      }

      id = R.id.carousel_item_image_container;
      FrameLayout carouselItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImageContainer == null) {
        break missingId;
      }

      id = R.id.carousel_item_title;
      TextView carouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      id = R.id.carousel_item_top_space;
      Space carouselItemTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTopSpace == null) {
        break missingId;
      }

      // The guideline IDs are camelCase in the resources, so their error names match the field
      // names.
      id = R.id.splashCarouselFloatingSection;
      Guideline splashCarouselFloatingSection = ViewBindings.findChildViewById(rootView, id);
      if (splashCarouselFloatingSection == null) {
        break missingId;
      }

      id = R.id.splashCarouselGutterEnd;
      Guideline splashCarouselGutterEnd = ViewBindings.findChildViewById(rootView, id);
      if (splashCarouselGutterEnd == null) {
        break missingId;
      }

      id = R.id.splashCarouselGutterStart;
      Guideline splashCarouselGutterStart = ViewBindings.findChildViewById(rootView, id);
      if (splashCarouselGutterStart == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. Missing views are therefore
      // reported before any mismatch in the root's type.
      return new ItemSplashCarouselBinding((ConstraintLayout) rootView, carouselItemBody,
          carouselItemImage, carouselItemImageBottomSpace, carouselItemImageContainer,
          carouselItemTitle, carouselItemTopSpace, splashCarouselFloatingSection,
          splashCarouselGutterEnd, splashCarouselGutterStart);
    }
    // Reached only by a break. id is the ID of the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
