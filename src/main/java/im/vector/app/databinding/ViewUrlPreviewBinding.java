/*
 * Binds the views of the URL preview layout to typed fields, so callers reach the close and image
 * views, the site, title and description text and the start guideline without doing their own
 * lookups. inflate adds the layout's views to a required parent and then binds against that same
 * parent, so the parent becomes the binding's root. bind also works on a hierarchy that is already
 * inflated. It looks up each id in a fixed order and builds an instance only when every view is
 * found; otherwise it throws, naming the first id that came back null.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewUrlPreviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind; every bound view is looked up
   * beneath it, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView urlPreviewClose;

  @NonNull
  public final TextView urlPreviewDescription;

  @NonNull
  public final ImageView urlPreviewImage;

  @NonNull
  public final TextView urlPreviewSite;

  @NonNull
  public final Guideline urlPreviewStartGuideline;

  @NonNull
  public final TextView urlPreviewTitle;

  private ViewUrlPreviewBinding(@NonNull View rootView, @NonNull ImageView urlPreviewClose,
      @NonNull TextView urlPreviewDescription, @NonNull ImageView urlPreviewImage,
      @NonNull TextView urlPreviewSite, @NonNull Guideline urlPreviewStartGuideline,
      @NonNull TextView urlPreviewTitle) {
    this.rootView = rootView;
    this.urlPreviewClose = urlPreviewClose;
    this.urlPreviewDescription = urlPreviewDescription;
    this.urlPreviewImage = urlPreviewImage;
    this.urlPreviewSite = urlPreviewSite;
    this.urlPreviewStartGuideline = urlPreviewStartGuideline;
    this.urlPreviewTitle = urlPreviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime. A null parent
    // fails here with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent itself and not the inflated root.
    inflater.inflate(R.layout.view_url_preview, parent);
    return ViewUrlPreviewBinding.bind(parent);
  }

  @NonNull
  public static ViewUrlPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id whose lookup
    // returned null. The block is left only by the return or by one of the breaks.
    missingId: {
      id = R.id.url_preview_close;
      ImageView urlPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewClose == null) {
        break missingId;
      }

      id = R.id.url_preview_description;
      TextView urlPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewDescription == null) {
        break missingId;
      }

      id = R.id.url_preview_image;
      ImageView urlPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewImage == null) {
        break missingId;
      }

      id = R.id.url_preview_site;
      TextView urlPreviewSite = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewSite == null) {
        break missingId;
      }

      id = R.id.url_preview_start_guideline;
      Guideline urlPreviewStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewStartGuideline == null) {
        break missingId;
      }

      id = R.id.url_preview_title;
      TextView urlPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a real view.
      return new ViewUrlPreviewBinding(rootView, urlPreviewClose, urlPreviewDescription,
          urlPreviewImage, urlPreviewSite, urlPreviewStartGuideline, urlPreviewTitle);
    }
    // getResourceName turns the failing integer id into its readable resource name, so the
    // exception names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
