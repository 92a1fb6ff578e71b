/*
 * Binds the session details header item, a ConstraintLayout that holds a single title TextView.
 * inflate builds it from R.layout.item_session_details_header, attaches it to a parent if asked,
 * and passes the root to bind. bind finds the title by ID and wraps both views.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemSessionDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sessionDetailsHeaderTitle;

  private ItemSessionDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sessionDetailsHeaderTitle) {
    this.rootView = rootView;
    this.sessionDetailsHeaderTitle = sessionDetailsHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the header's own root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_session_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDetailsHeaderBinding bind(@NonNull View rootView) {
    // With a single child, a failed lookup throws immediately and names the missing ID through
    // getResourceName.
    int id = R.id.sessionDetailsHeaderTitle;
    TextView sessionDetailsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (sessionDetailsHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast inline. A root of another type throws a ClassCastException here, after the
    // title check has passed.
    return new ItemSessionDetailsHeaderBinding((ConstraintLayout) rootView, sessionDetailsHeaderTitle);
  }
}
