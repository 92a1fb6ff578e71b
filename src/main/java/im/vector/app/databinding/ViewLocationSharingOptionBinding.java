/*
 * Binds the three views of the view_location_sharing_option layout to typed fields so callers can
 * reach them without their own lookups. inflate adds the layout's views straight into a
 * caller-supplied parent, and bind then treats that parent as the root. bind looks up each
 * required id in a fixed order and builds the binding only when all three are found. The first
 * missing id stops the lookup with a NullPointerException that names it.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewLocationSharingOptionBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the caller's parent itself, not a new view made
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow shareLocationOptionContainer;

  @NonNull
  public final ImageView shareLocationOptionIcon;

  @NonNull
  public final TextView shareLocationOptionTitle;

  /**
   * Private so that bind, after its null checks, is the only way to get an instance with every
   * field set.
   */
  private ViewLocationSharingOptionBinding(@NonNull View rootView,
      @NonNull Flow shareLocationOptionContainer, @NonNull ImageView shareLocationOptionIcon,
      @NonNull TextView shareLocationOptionTitle) {
    this.rootView = rootView;
    this.shareLocationOptionContainer = shareLocationOptionContainer;
    this.shareLocationOptionIcon = shareLocationOptionIcon;
    this.shareLocationOptionTitle = shareLocationOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSharingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a clear message
    // before any inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns no separate root,
    // so parent is what gets bound on the next line.
    inflater.inflate(R.layout.view_location_sharing_option, parent);
    return ViewLocationSharingOptionBinding.bind(parent);
  }

  @NonNull
  public static ViewLocationSharingOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.shareLocationOptionContainer;
      Flow shareLocationOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationOptionContainer == null) {
        break missingId;
      }

      id = R.id.shareLocationOptionIcon;
      ImageView shareLocationOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationOptionIcon == null) {
        break missingId;
      }

      id = R.id.shareLocationOptionTitle;
      TextView shareLocationOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationOptionTitle == null) {
        break missingId;
      }

      return new ViewLocationSharingOptionBinding(rootView, shareLocationOptionContainer, shareLocationOptionIcon, shareLocationOptionTitle);
    }
    // Only reached through a break; for example, if the icon is missing, id is still
    // R.id.shareLocationOptionIcon and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
