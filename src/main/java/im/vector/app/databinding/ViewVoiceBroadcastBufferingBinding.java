/*
 * Binds the voice broadcast buffering layout: a ProgressBar and its text label. inflate attaches
 * the layout to a required parent and then binds that parent, which becomes the root. bind fails
 * with a NullPointerException that names the first missing id, and otherwise returns a binding
 * whose fields are all set.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewVoiceBroadcastBufferingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bufferingIcon;

  @NonNull
  public final TextView bufferingText;

  private ViewVoiceBroadcastBufferingBinding(@NonNull View rootView,
      @NonNull ProgressBar bufferingIcon, @NonNull TextView bufferingText) {
    this.rootView = rootView;
    this.bufferingIcon = bufferingIcon;
    this.bufferingText = bufferingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBroadcastBufferingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent at runtime, since the @NonNull annotation alone allows a null through.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the subsequent bind(parent) finds the new views as its children.
    inflater.inflate(R.layout.view_voice_broadcast_buffering, parent);
    return ViewVoiceBroadcastBufferingBinding.bind(parent);
  }

  @NonNull
  public static ViewVoiceBroadcastBufferingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports exactly which of the two views is absent.
    missingId: {
      id = R.id.bufferingIcon;
      ProgressBar bufferingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bufferingIcon == null) {
        break missingId;
      }

      id = R.id.bufferingText;
      TextView bufferingText = ViewBindings.findChildViewById(rootView, id);
      if (bufferingText == null) {
        break missingId;
      }

      return new ViewVoiceBroadcastBufferingBinding(rootView, bufferingIcon, bufferingText);
    }
    // Only the break path reaches this line. Turning the id into its resource name makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
