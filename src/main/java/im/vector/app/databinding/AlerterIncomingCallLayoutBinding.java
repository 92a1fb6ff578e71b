/*
 * Binds the alerter_incoming_call_layout view tree, whose root is a ConstraintLayout, to typed
 * fields. The fields hold the caller's avatar, name and kind texts, and accept and reject image
 * views. The inflate overloads inflate the layout and pass the root to bind. bind finds the five
 * children by id in a fixed order. It builds the binding only when all five are present, and
 * otherwise throws, naming the first absent id. The accept and reject controls are plain
 * ImageViews here; any click handling must be attached by the code that holds the binding.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class AlerterIncomingCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView. A view under this id that is not an ImageView or a subclass makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView incomingCallAcceptView;

  @NonNull
  public final ImageView incomingCallAvatar;

  @NonNull
  public final TextView incomingCallKindView;

  @NonNull
  public final TextView incomingCallNameView;

  @NonNull
  public final ImageView incomingCallRejectView;

  /**
   * Private, so instances come only from bind, which has already checked each of the five views
   * for null.
   */
  private AlerterIncomingCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView incomingCallAcceptView, @NonNull ImageView incomingCallAvatar,
      @NonNull TextView incomingCallKindView, @NonNull TextView incomingCallNameView,
      @NonNull ImageView incomingCallRejectView) {
    this.rootView = rootView;
    this.incomingCallAcceptView = incomingCallAcceptView;
    this.incomingCallAvatar = incomingCallAvatar;
    this.incomingCallKindView = incomingCallKindView;
    this.incomingCallNameView = incomingCallNameView;
    this.incomingCallRejectView = incomingCallRejectView;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top of the tree that holds all five fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterIncomingCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterIncomingCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root. With true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.alerter_incoming_call_layout, parent, false);
    // true with a null parent fails at addView, so attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterIncomingCallLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run accept, avatar, kind, name, reject. Example: if kind and reject are both absent,
    // id holds R.id.incomingCallKindView at the break, and only that id is reported.
    missingId: {
      id = R.id.incomingCallAcceptView;
      ImageView incomingCallAcceptView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallAcceptView == null) {
        break missingId;
      }

      id = R.id.incomingCallAvatar;
      ImageView incomingCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallAvatar == null) {
        break missingId;
      }

      id = R.id.incomingCallKindView;
      TextView incomingCallKindView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallKindView == null) {
        break missingId;
      }

      id = R.id.incomingCallNameView;
      TextView incomingCallNameView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallNameView == null) {
        break missingId;
      }

      id = R.id.incomingCallRejectView;
      ImageView incomingCallRejectView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallRejectView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new AlerterIncomingCallLayoutBinding((ConstraintLayout) rootView,
          incomingCallAcceptView, incomingCallAvatar, incomingCallKindView, incomingCallNameView,
          incomingCallRejectView);
    }
    // getResourceName gives the failed id's package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
