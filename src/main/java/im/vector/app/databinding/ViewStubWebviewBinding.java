/*
 * Wraps the view_stub_webview layout, whose root must be a WebView, in a binding with no child
 * fields. The inflate overloads create the root detached, optionally add it to a parent, and pass
 * it to bind, which checks for null and casts.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;

public final class ViewStubWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private ViewStubWebviewBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent, when given, supplies layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WebView.
    return new ViewStubWebviewBinding((WebView) rootView);
  }
}
