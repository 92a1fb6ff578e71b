/*
 * Binds the voice broadcast metadata layout: an icon and a text view. inflate adds the layout
 * under a required parent and binds that parent as the root, and bind can also be called directly
 * on an inflated hierarchy. bind returns a binding only when both views are present, and otherwise
 * throws with the missing id's name.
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

public final class ViewVoiceBroadcastMetadataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView metadataIcon;

  @NonNull
  public final TextView metadataText;

  private ViewVoiceBroadcastMetadataBinding(@NonNull View rootView,
      @NonNull ImageView metadataIcon, @NonNull TextView metadataText) {
    this.rootView = rootView;
    this.metadataIcon = metadataIcon;
    this.metadataText = metadataText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBroadcastMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit because @NonNull is only a static hint; without it, the failure
    // would surface inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so binding parent is what locates them.
    inflater.inflate(R.layout.view_voice_broadcast_metadata, parent);
    return ViewVoiceBroadcastMetadataBinding.bind(parent);
  }

  @NonNull
  public static ViewVoiceBroadcastMetadataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.metadataIcon;
      ImageView metadataIcon = ViewBindings.findChildViewById(rootView, id);
      if (metadataIcon == null) {
        break missingId;
      }

      id = R.id.metadataText;
      TextView metadataText = ViewBindings.findChildViewById(rootView, id);
      if (metadataText == null) {
        break missingId;
      }

      return new ViewVoiceBroadcastMetadataBinding(rootView, metadataIcon, metadataText);
    }
    // Runs only after a break. The numeric id is mapped to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
