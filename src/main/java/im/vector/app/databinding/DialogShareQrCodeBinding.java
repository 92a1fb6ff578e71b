/*
 * Wraps the inflated share-QR-code dialog layout so callers get its FrameLayout root and its QR
 * image view as typed fields. Both inflate overloads hand the new view tree to bind, which looks
 * up the one required child and builds the instance. If that child is missing, bind throws an
 * exception naming it.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.QrCodeImageView;

public final class DialogShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QrCodeImageView itemShareQrCodeImage;

  private DialogShareQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull QrCodeImageView itemShareQrCodeImage) {
    this.rootView = rootView;
    this.itemShareQrCodeImage = itemShareQrCodeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemShareQrCodeImage;
      QrCodeImageView itemShareQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShareQrCodeImage == null) {
        break missingId;
      }

      return new DialogShareQrCodeBinding((FrameLayout) rootView, itemShareQrCodeImage);
    }
    // This line is reached only through a break, so id holds the resource id that was not found,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
