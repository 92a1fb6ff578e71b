/*
 * Wraps the item_chat_wallpaper_preview layout, a LinearLayout root with two image views and a
 * title text view exposed as public fields. inflate produces the view, optionally attaches it, and
 * passes it to bind. bind finds the three children by ID in order and throws with the first
 * missing ID's name before the private constructor can run, so instances always hold all three.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemChatWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wallpaperPreviewImage;

  @NonNull
  public final ImageView wallpaperPreviewSelected;

  @NonNull
  public final TextView wallpaperPreviewTitle;

  private ItemChatWallpaperPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wallpaperPreviewImage, @NonNull ImageView wallpaperPreviewSelected,
      @NonNull TextView wallpaperPreviewTitle) {
    this.rootView = rootView;
    this.wallpaperPreviewImage = wallpaperPreviewImage;
    this.wallpaperPreviewSelected = wallpaperPreviewSelected;
    this.wallpaperPreviewTitle = wallpaperPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes from the XML aren't resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, so bind searches and
    // casts the right view.
    View root = inflater.inflate(R.layout.item_chat_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWallpaperPreviewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    // If both wallpaperPreviewSelected and wallpaperPreviewTitle are absent, the block is left at
    // the second lookup and the message names wallpaperPreviewSelected.
    missingId: {
      id = R.id.wallpaperPreviewImage;
      ImageView wallpaperPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewImage == null) {
        break missingId;
      }

      id = R.id.wallpaperPreviewSelected;
      ImageView wallpaperPreviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewSelected == null) {
        break missingId;
      }

      id = R.id.wallpaperPreviewTitle;
      TextView wallpaperPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view isn't a LinearLayout.
      return new ItemChatWallpaperPreviewBinding((LinearLayout) rootView, wallpaperPreviewImage,
          wallpaperPreviewSelected, wallpaperPreviewTitle);
    }
    // Turns the integer ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
