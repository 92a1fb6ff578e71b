/*
 * Binds the session-verification banner layout: its content and title text, the inner
 * ConstraintLayout and the verify button. As with the other bindings here, inflate adds the layout
 * to the given parent and binds the parent itself, so getRoot returns that parent. bind resolves
 * the four ids in order and throws on the first one that is missing, leaving no partly built
 * binding.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewVerifySessionBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout verifyBannerContent;

  @NonNull
  public final Button verifyButton;

  private ViewVerifySessionBannerBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull ConstraintLayout verifyBannerContent,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.verifyBannerContent = verifyBannerContent;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifySessionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime, so this check makes a null parent fail early with
    // a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached directly under parent, so parent is the view that bind must
    // search.
    inflater.inflate(R.layout.view_verify_session_banner, parent);
    return ViewVerifySessionBannerBinding.bind(parent);
  }

  @NonNull
  public static ViewVerifySessionBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed lookup, id keeps the id that was just searched for. Example: if content is
    // found but title is not, the break leaves id equal to R.id.title, and that name appears in
    // the exception.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_banner_content;
      ConstraintLayout verifyBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (verifyBannerContent == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ViewVerifySessionBannerBinding(rootView, content, title, verifyBannerContent,
          verifyButton);
    }
    // Reached only through a break. The id is resolved to its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
