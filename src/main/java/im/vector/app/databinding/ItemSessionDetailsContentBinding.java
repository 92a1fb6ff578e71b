/*
 * Binds one content row of the session details screen: a title, a description, a divider, and two
 * ConstraintLayout helpers, a barrier and a top guideline. inflate builds the tree from
 * R.layout.item_session_details_content, optionally adds it to a parent, and passes the root to
 * bind. bind looks up all five children in order and stops at the first one that is missing. It
 * builds the binding only when every lookup succeeds. The root ConstraintLayout is kept privately
 * and exposed through getRoot.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ItemSessionDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are View subclasses, so findChildViewById can locate them like any other
   * view, even though they draw nothing.
   */
  @NonNull
  public final Barrier sessionDetailsContentBarrier;

  @NonNull
  public final TextView sessionDetailsContentDescription;

  /**
   * This is typed as a plain View, so the layout can use any view class for the divider and the
   * lookup will still succeed.
   */
  @NonNull
  public final View sessionDetailsContentDivider;

  @NonNull
  public final TextView sessionDetailsContentTitle;

  @NonNull
  public final Guideline sessionDetailsContentTop;

  private ItemSessionDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier sessionDetailsContentBarrier,
      @NonNull TextView sessionDetailsContentDescription, @NonNull View sessionDetailsContentDivider,
      @NonNull TextView sessionDetailsContentTitle, @NonNull Guideline sessionDetailsContentTop) {
    this.rootView = rootView;
    this.sessionDetailsContentBarrier = sessionDetailsContentBarrier;
    this.sessionDetailsContentDescription = sessionDetailsContentDescription;
    this.sessionDetailsContentDivider = sessionDetailsContentDivider;
    this.sessionDetailsContentTitle = sessionDetailsContentTitle;
    this.sessionDetailsContentTop = sessionDetailsContentTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_session_details_content, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionDetailsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The labelled block lets each failed lookup jump to one shared error path instead of
      // repeating the throw five times.
      id = R.id.sessionDetailsContentBarrier;
      Barrier sessionDetailsContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContentBarrier == null) {
        break missingId;
      }

      id = R.id.sessionDetailsContentDescription;
      TextView sessionDetailsContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContentDescription == null) {
        break missingId;
      }

      id = R.id.sessionDetailsContentDivider;
      View sessionDetailsContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContentDivider == null) {
        break missingId;
      }

      id = R.id.sessionDetailsContentTitle;
      TextView sessionDetailsContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContentTitle == null) {
        break missingId;
      }

      id = R.id.sessionDetailsContentTop;
      Guideline sessionDetailsContentTop = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetailsContentTop == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A layout that lacks a child and
      // also has the wrong root type therefore reports the missing view, not a ClassCastException.
      return new ItemSessionDetailsContentBinding((ConstraintLayout) rootView,
          sessionDetailsContentBarrier, sessionDetailsContentDescription,
          sessionDetailsContentDivider, sessionDetailsContentTitle, sessionDetailsContentTop);
    }
    // id holds the last ID assigned before the break. For example, if only the title is missing,
    // it holds R.id.sessionDetailsContentTitle, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
