/*
 * Binds the QR login sheet layout: a FrameLayout root that acts as a backdrop around a card with a
 * title, a subtitle, and confirm and cancel buttons. bind casts the root, then looks up the five
 * children in order and builds the binding only when all are present. inflate is a thin front end
 * that creates the view tree first.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class DialogUnitalkQrLoginSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so setting something on one, such as a click listener or a
   * background, sets it on the other.
   */
  @NonNull
  public final FrameLayout qrLoginBackdrop;

  @NonNull
  public final Button qrLoginCancelButton;

  @NonNull
  public final CardView qrLoginCard;

  @NonNull
  public final Button qrLoginConfirmButton;

  @NonNull
  public final TextView qrLoginSubtitle;

  @NonNull
  public final TextView qrLoginTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as the root and once as
   * the backdrop.
   */
  private DialogUnitalkQrLoginSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout qrLoginBackdrop, @NonNull Button qrLoginCancelButton,
      @NonNull CardView qrLoginCard, @NonNull Button qrLoginConfirmButton,
      @NonNull TextView qrLoginSubtitle, @NonNull TextView qrLoginTitle) {
    this.rootView = rootView;
    this.qrLoginBackdrop = qrLoginBackdrop;
    this.qrLoginCancelButton = qrLoginCancelButton;
    this.qrLoginCard = qrLoginCard;
    this.qrLoginConfirmButton = qrLoginConfirmButton;
    this.qrLoginSubtitle = qrLoginSubtitle;
    this.qrLoginTitle = qrLoginTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitalkQrLoginSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitalkQrLoginSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled by the flag below. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_unitalk_qr_login_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitalkQrLoginSheetBinding bind(@NonNull View rootView) {
    int id;
    // The backdrop cast inside this block runs before any lookup, so a root that is not a
    // FrameLayout throws ClassCastException instead of the missing-view exception. Every break in
    // the block leads to the error path below.
    missingId: {
      // The root view itself serves as the backdrop
      FrameLayout qrLoginBackdrop = (FrameLayout) rootView;

      id = R.id.qrLoginCancelButton;
      Button qrLoginCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (qrLoginCancelButton == null) {
        break missingId;
      }

      id = R.id.qrLoginCard;
      CardView qrLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (qrLoginCard == null) {
        break missingId;
      }

      id = R.id.qrLoginConfirmButton;
      Button qrLoginConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (qrLoginConfirmButton == null) {
        break missingId;
      }

      id = R.id.qrLoginSubtitle;
      TextView qrLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qrLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.qrLoginTitle;
      TextView qrLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrLoginTitle == null) {
        break missingId;
      }

      return new DialogUnitalkQrLoginSheetBinding((FrameLayout) rootView, qrLoginBackdrop,
          qrLoginCancelButton, qrLoginCard, qrLoginConfirmButton, qrLoginSubtitle, qrLoginTitle);
    }
    // id holds the first child that was not found, for example R.id.qrLoginCard if the card is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
