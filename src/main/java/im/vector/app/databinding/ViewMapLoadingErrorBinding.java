/*
 * Binds the four views of the view_map_loading_error layout, two ImageViews, a Flow and a
 * TextView, to typed fields. inflate puts the layout's views directly into the parent it is given
 * and binds that parent, so the parent serves as the root. bind checks each required id in turn
 * and returns a binding only if all four are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class ViewMapLoadingErrorBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate it is the caller's parent, so getRoot returns
   * that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mapLoadingErrorBackground;

  @NonNull
  public final Flow mapLoadingErrorContainer;

  @NonNull
  public final TextView mapLoadingErrorDescription;

  @NonNull
  public final ImageView mapLoadingErrorIcon;

  /**
   * Private; bind calls it only after every argument has been found to be non-null.
   */
  private ViewMapLoadingErrorBinding(@NonNull View rootView,
      @NonNull ImageView mapLoadingErrorBackground, @NonNull Flow mapLoadingErrorContainer,
      @NonNull TextView mapLoadingErrorDescription, @NonNull ImageView mapLoadingErrorIcon) {
    this.rootView = rootView;
    this.mapLoadingErrorBackground = mapLoadingErrorBackground;
    this.mapLoadingErrorContainer = mapLoadingErrorContainer;
    this.mapLoadingErrorDescription = mapLoadingErrorDescription;
    this.mapLoadingErrorIcon = mapLoadingErrorIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this line makes a null parent fail
    // with a named exception instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent happens inside this call, so the layout has no separate root view to
    // return and parent is bound instead.
    inflater.inflate(R.layout.view_map_loading_error, parent);
    return ViewMapLoadingErrorBinding.bind(parent);
  }

  @NonNull
  public static ViewMapLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id keeps the last id tried, which
    // names the missing view in the message below.
    missingId: {
      id = R.id.mapLoadingErrorBackground;
      ImageView mapLoadingErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingErrorBackground == null) {
        break missingId;
      }

      id = R.id.mapLoadingErrorContainer;
      Flow mapLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.mapLoadingErrorDescription;
      TextView mapLoadingErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingErrorDescription == null) {
        break missingId;
      }

      id = R.id.mapLoadingErrorIcon;
      ImageView mapLoadingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingErrorIcon == null) {
        break missingId;
      }

      return new ViewMapLoadingErrorBinding(rootView, mapLoadingErrorBackground, mapLoadingErrorContainer, mapLoadingErrorDescription, mapLoadingErrorIcon);
    }
    // For example, if mapLoadingErrorDescription is absent, the background and container lookups
    // succeed, id is left at R.id.mapLoadingErrorDescription and the icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
