/*
 * Binds the current-calls layout, which is inflated into a caller's parent and exposes one
 * TextView; the parent becomes the root, and bind fails with the view's id name if that TextView
 * is absent.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewCurrentCallsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentCallsInfo;

  private ViewCurrentCallsBinding(@NonNull View rootView, @NonNull TextView currentCallsInfo) {
    this.rootView = rootView;
    this.currentCallsInfo = currentCallsInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since the views must be added to an existing
    // container and then bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_current_calls, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCurrentCallsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.currentCallsInfo;
      TextView currentCallsInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentCallsInfo == null) {
        break missingId;
      }

      return new ViewCurrentCallsBinding(rootView, currentCallsInfo);
    }
    // Only reachable when currentCallsInfo was not found, so id always holds its id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
