/*
 * Binds the activity_vector_web_view layout, whose root is a ConstraintLayout, to typed fields.
 * The layout holds an app bar, a toolbar, a WebView and a loading ProgressBar. The inflate
 * overloads inflate the layout and delegate to bind. bind checks each required child by id and
 * builds the binding only when all of them are present. Otherwise it throws, naming the first id
 * it could not find.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.R;

public final class ActivityVectorWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final WebView simpleWebview;

  @NonNull
  public final ProgressBar simpleWebviewLoader;

  @NonNull
  public final MaterialToolbar webviewToolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVectorWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout mainRoot,
      @NonNull WebView simpleWebview, @NonNull ProgressBar simpleWebviewLoader,
      @NonNull MaterialToolbar webviewToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainRoot = mainRoot;
    this.simpleWebview = simpleWebview;
    this.simpleWebviewLoader = simpleWebviewLoader;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVectorWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not shaped by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVectorWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the returned view is the layout root, not the parent. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_vector_web_view, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVectorWebViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Four children are searched in a fixed order. If both simple_webview and webview_toolbar are
    // absent, only simple_webview is reported, because the first null ends the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Runs after appBarLayout is found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view message.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.simple_webview;
      // If a view under simple_webview exists but is not a WebView, the assignment throws
      // ClassCastException.
      WebView simpleWebview = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebview == null) {
        break missingId;
      }

      id = R.id.simple_webview_loader;
      ProgressBar simpleWebviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebviewLoader == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      MaterialToolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityVectorWebViewBinding((ConstraintLayout) rootView, appBarLayout, mainRoot,
          simpleWebview, simpleWebviewLoader, webviewToolbar);
    }
    // id holds the id of the lookup that failed. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
