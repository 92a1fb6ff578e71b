/*
 * Holds typed references to a layout with a LinearLayout root and three TextViews named as a
 * title, a subtitle and a learn-more text. The inflate overloads create the layout either detached
 * or attached to a parent and pass the root to bind, which finds the three text views, casts the
 * root and returns the binding, or throws naming the first absent id.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewDownloadReplacementAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewDownloadReplacementAppLearnMore;

  @NonNull
  public final TextView viewDownloadReplacementAppSubtitle;

  @NonNull
  public final TextView viewDownloadReplacementAppTitle;

  private ViewDownloadReplacementAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewDownloadReplacementAppLearnMore,
      @NonNull TextView viewDownloadReplacementAppSubtitle,
      @NonNull TextView viewDownloadReplacementAppTitle) {
    this.rootView = rootView;
    this.viewDownloadReplacementAppLearnMore = viewDownloadReplacementAppLearnMore;
    this.viewDownloadReplacementAppSubtitle = viewDownloadReplacementAppSubtitle;
    this.viewDownloadReplacementAppTitle = viewDownloadReplacementAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadReplacementAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are ignored when no parent is given, so the returned view has
    // no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadReplacementAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without attaching; addView below attaches only on request.
    View root = inflater.inflate(R.layout.view_download_replacement_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadReplacementAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checked in the order learn-more, subtitle, title; the first missing one ends the block and
    // is the id reported.
    missingId: {
      id = R.id.view_download_replacement_app_learn_more;
      TextView viewDownloadReplacementAppLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadReplacementAppLearnMore == null) {
        break missingId;
      }

      id = R.id.view_download_replacement_app_subtitle;
      TextView viewDownloadReplacementAppSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadReplacementAppSubtitle == null) {
        break missingId;
      }

      id = R.id.view_download_replacement_app_title;
      TextView viewDownloadReplacementAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadReplacementAppTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, after all
      // three lookups have already succeeded.
      return new ViewDownloadReplacementAppBinding((LinearLayout) rootView,
          viewDownloadReplacementAppLearnMore, viewDownloadReplacementAppSubtitle,
          viewDownloadReplacementAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
