/*
 * Gives typed access to the views of the view_state layout: an empty state, an error state with a
 * retry button, and a progress bar. inflate adds the layout's views straight into a
 * caller-supplied parent and passes that parent to bind. bind finds each of the eight child views
 * by id in a fixed order and throws at the first one it cannot find. After construction the
 * binding holds only final references and never searches the hierarchy again.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewStateBinding implements ViewBinding {
  /**
   * This is whatever view bind searched. Via inflate it is the caller's parent rather than a view
   * built from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyMessageView;

  @NonNull
  public final TextView emptyTitleView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorRetryView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ViewStateBinding(@NonNull View rootView, @NonNull ImageView emptyImageView,
      @NonNull TextView emptyMessageView, @NonNull TextView emptyTitleView,
      @NonNull ConstraintLayout emptyView, @NonNull TextView errorMessageView,
      @NonNull Button errorRetryView, @NonNull LinearLayout errorView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyMessageView = emptyMessageView;
    this.emptyTitleView = emptyTitleView;
    this.emptyView = emptyView;
    this.errorMessageView = errorMessageView;
    this.errorRetryView = errorRetryView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the layout's views to a non-null root. A
    // null parent is rejected first because the views would have nowhere to go and bind would have
    // nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the resource
    // id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      // findChildViewById returns null instead of throwing when no child carries the id. Each null
      // check breaks out of missingId at once, so the later lookups are skipped.
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyMessageView;
      TextView emptyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      id = R.id.emptyTitleView;
      TextView emptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.errorRetryView;
      Button errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewStateBinding(rootView, emptyImageView, emptyMessageView, emptyTitleView,
          emptyView, errorMessageView, errorRetryView, errorView, progressBar);
    }
    // Example: if emptyTitleView and progressBar are both absent, the loop breaks at the
    // emptyTitleView check. The message then names only that id, in the package:type/name form
    // that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
