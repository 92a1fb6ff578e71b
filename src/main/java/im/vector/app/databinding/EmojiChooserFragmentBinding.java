/*
 * Binds a layout whose root is itself the emoji RecyclerView, so bind needs no child lookup.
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

public final class EmojiChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both fields point at the layout's root.
   */
  @NonNull
  public final RecyclerView emojiRecyclerView;

  private EmojiChooserFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiChooserFragmentBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups other bindings use. Casting null would
    // succeed and store null in both fields, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView emojiRecyclerView = (RecyclerView) rootView;
    return new EmojiChooserFragmentBinding((RecyclerView) rootView, emojiRecyclerView);
  }
}
