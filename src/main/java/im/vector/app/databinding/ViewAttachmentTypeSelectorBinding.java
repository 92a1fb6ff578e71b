/*
 * Wraps the attachment-type selector layout so callers get typed references to its eleven image
 * buttons instead of looking each one up by id. Callers build an instance through one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or they call bind
 * directly on a view that already holds this layout. bind resolves every button in a fixed order
 * and either returns a fully populated, immutable binding or throws naming the first id it could
 * not find.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;

public final class ViewAttachmentTypeSelectorBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout, so getRoot returns the same
   * object that was bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachmentCameraButton;

  @NonNull
  public final ImageButton attachmentCloseButton;

  @NonNull
  public final ImageButton attachmentContactButton;

  @NonNull
  public final ImageButton attachmentFileButton;

  @NonNull
  public final ImageButton attachmentGalleryButton;

  @NonNull
  public final ImageButton attachmentGifButton;

  @NonNull
  public final ImageButton attachmentIntegrationButton;

  @NonNull
  public final ImageButton attachmentLocationButton;

  @NonNull
  public final ImageButton attachmentPollButton;

  @NonNull
  public final ImageButton attachmentStickersButton;

  @NonNull
  public final ImageButton attachmentVoiceBroadcast;

  /**
   * Private so that instances come only from bind, which has already checked every button for
   * null; the constructor itself only stores the references.
   */
  private ViewAttachmentTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachmentCameraButton, @NonNull ImageButton attachmentCloseButton,
      @NonNull ImageButton attachmentContactButton, @NonNull ImageButton attachmentFileButton,
      @NonNull ImageButton attachmentGalleryButton, @NonNull ImageButton attachmentGifButton,
      @NonNull ImageButton attachmentIntegrationButton,
      @NonNull ImageButton attachmentLocationButton, @NonNull ImageButton attachmentPollButton,
      @NonNull ImageButton attachmentStickersButton,
      @NonNull ImageButton attachmentVoiceBroadcast) {
    this.rootView = rootView;
    this.attachmentCameraButton = attachmentCameraButton;
    this.attachmentCloseButton = attachmentCloseButton;
    this.attachmentContactButton = attachmentContactButton;
    this.attachmentFileButton = attachmentFileButton;
    this.attachmentGalleryButton = attachmentGalleryButton;
    this.attachmentGifButton = attachmentGifButton;
    this.attachmentIntegrationButton = attachmentIntegrationButton;
    this.attachmentLocationButton = attachmentLocationButton;
    this.attachmentPollButton = attachmentPollButton;
    this.attachmentStickersButton = attachmentStickersButton;
    this.attachmentVoiceBroadcast = attachmentVoiceBroadcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ attributes are not resolved against
    // any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.view_attachment_type_selector, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentTypeSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup break out to the shared error path below;
    // reaching the return inside it means all eleven buttons were found. Lookups run in the order
    // listed, so if both the gif and the poll buttons are absent, the exception names the gif
    // button because its check comes first.
    missingId: {
      id = R.id.attachmentCameraButton;
      ImageButton attachmentCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCameraButton == null) {
        break missingId;
      }

      id = R.id.attachmentCloseButton;
      ImageButton attachmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCloseButton == null) {
        break missingId;
      }

      id = R.id.attachmentContactButton;
      ImageButton attachmentContactButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContactButton == null) {
        break missingId;
      }

      id = R.id.attachmentFileButton;
      ImageButton attachmentFileButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileButton == null) {
        break missingId;
      }

      id = R.id.attachmentGalleryButton;
      ImageButton attachmentGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGalleryButton == null) {
        break missingId;
      }

      id = R.id.attachmentGifButton;
      ImageButton attachmentGifButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGifButton == null) {
        break missingId;
      }

      id = R.id.attachmentIntegrationButton;
      ImageButton attachmentIntegrationButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIntegrationButton == null) {
        break missingId;
      }

      id = R.id.attachmentLocationButton;
      ImageButton attachmentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLocationButton == null) {
        break missingId;
      }

      id = R.id.attachmentPollButton;
      ImageButton attachmentPollButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPollButton == null) {
        break missingId;
      }

      id = R.id.attachmentStickersButton;
      ImageButton attachmentStickersButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentStickersButton == null) {
        break missingId;
      }

      id = R.id.attachmentVoiceBroadcast;
      ImageButton attachmentVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (attachmentVoiceBroadcast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every button was found.
      return new ViewAttachmentTypeSelectorBinding((ConstraintLayout) rootView, attachmentCameraButton,
          attachmentCloseButton, attachmentContactButton, attachmentFileButton,
          attachmentGalleryButton, attachmentGifButton, attachmentIntegrationButton,
          attachmentLocationButton, attachmentPollButton, attachmentStickersButton,
          attachmentVoiceBroadcast);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
