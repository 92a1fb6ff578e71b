/*
 * Gives typed access to the chat wallpaper dialog layout. Its LinearLayout root holds an apply
 * button, a close button, a live preview image, preview and gallery cards, and a horizontally
 * scrolling container of cards. Callers either inflate the layout here or pass an already inflated
 * root to bind. bind checks seven child ids one by one and returns a binding only when every one
 * resolves, so no field is null after construction.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class DialogUnitalkChatWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton wallpaperApplyButton;

  @NonNull
  public final LinearLayout wallpaperCardsContainer;

  @NonNull
  public final HorizontalScrollView wallpaperCardsScrollView;

  @NonNull
  public final ImageView wallpaperCloseButton;

  @NonNull
  public final ImageView wallpaperLivePreview;

  @NonNull
  public final CardView wallpaperPickGalleryCard;

  @NonNull
  public final CardView wallpaperPreviewCard;

  /**
   * Private, so instances come only from bind, after each child has been checked non-null.
   */
  private DialogUnitalkChatWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton wallpaperApplyButton,
      @NonNull LinearLayout wallpaperCardsContainer,
      @NonNull HorizontalScrollView wallpaperCardsScrollView,
      @NonNull ImageView wallpaperCloseButton, @NonNull ImageView wallpaperLivePreview,
      @NonNull CardView wallpaperPickGalleryCard, @NonNull CardView wallpaperPreviewCard) {
    this.rootView = rootView;
    this.wallpaperApplyButton = wallpaperApplyButton;
    this.wallpaperCardsContainer = wallpaperCardsContainer;
    this.wallpaperCardsScrollView = wallpaperCardsScrollView;
    this.wallpaperCloseButton = wallpaperCloseButton;
    this.wallpaperLivePreview = wallpaperLivePreview;
    this.wallpaperPickGalleryCard = wallpaperPickGalleryCard;
    this.wallpaperPreviewCard = wallpaperPreviewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitalkChatWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitalkChatWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot is false, so the view is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unitalk_chat_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitalkChatWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first id that yields null breaks out and leaves that id in
    // id for the error message; later ids are not searched.
    missingId: {
      id = R.id.wallpaperApplyButton;
      AppCompatButton wallpaperApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperApplyButton == null) {
        break missingId;
      }

      id = R.id.wallpaperCardsContainer;
      LinearLayout wallpaperCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCardsContainer == null) {
        break missingId;
      }

      id = R.id.wallpaperCardsScrollView;
      // The declared type must match the view in the layout. findChildViewById returns its result
      // through a generic cast, so a different view class under this id fails with
      // ClassCastException at this assignment.
      HorizontalScrollView wallpaperCardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCardsScrollView == null) {
        break missingId;
      }

      id = R.id.wallpaperCloseButton;
      ImageView wallpaperCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCloseButton == null) {
        break missingId;
      }

      id = R.id.wallpaperLivePreview;
      ImageView wallpaperLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLivePreview == null) {
        break missingId;
      }

      id = R.id.wallpaperPickGalleryCard;
      CardView wallpaperPickGalleryCard = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPickGalleryCard == null) {
        break missingId;
      }

      id = R.id.wallpaperPreviewCard;
      CardView wallpaperPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewCard == null) {
        break missingId;
      }

      return new DialogUnitalkChatWallpaperBinding((LinearLayout) rootView, wallpaperApplyButton,
          wallpaperCardsContainer, wallpaperCardsScrollView, wallpaperCloseButton,
          wallpaperLivePreview, wallpaperPickGalleryCard, wallpaperPreviewCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
