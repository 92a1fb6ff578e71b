/*
 * Binds the wallpaper preview item, a MaterialCardView that holds a single image. Each inflate
 * method builds the tree from R.layout.item_room_wallpaper_preview, attaches it to a parent if
 * asked, and hands the root to bind. bind finds the image by ID and casts the root.
 * roomWallpaperPreviewRoot and getRoot are therefore the same card.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import im.vector.app.R;

public final class ItemRoomWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView roomWallpaperPreviewImage;

  @NonNull
  public final MaterialCardView roomWallpaperPreviewRoot;

  private ItemRoomWallpaperPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView roomWallpaperPreviewImage,
      @NonNull MaterialCardView roomWallpaperPreviewRoot) {
    this.rootView = rootView;
    this.roomWallpaperPreviewImage = roomWallpaperPreviewImage;
    this.roomWallpaperPreviewRoot = roomWallpaperPreviewRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the value given to bind is always the card itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_room_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomWallpaperPreviewBinding bind(@NonNull View rootView) {
    // There is only one child to find, so the check throws at once instead of breaking out of a
    // labelled block. The message still carries the full resource name of the missing ID.
    int id = R.id.roomWallpaperPreviewImage;
    ImageView roomWallpaperPreviewImage = ViewBindings.findChildViewById(rootView, id);
    if (roomWallpaperPreviewImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the image check. A layout with no image is therefore reported as a
    // missing view, even if its root is also the wrong type.
    MaterialCardView roomWallpaperPreviewRoot = (MaterialCardView) rootView;

    return new ItemRoomWallpaperPreviewBinding((MaterialCardView) rootView,
        roomWallpaperPreviewImage, roomWallpaperPreviewRoot);
  }
}
