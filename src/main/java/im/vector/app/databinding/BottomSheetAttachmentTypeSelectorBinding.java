/*
 * Wraps an inflated attachment-type bottom sheet whose root is a NestedScrollView. It exposes a
 * LinearLayout container, one SwitchCompat and ten BottomSheetActionButton children as final
 * fields. Both inflate overloads build the view tree and pass its root to bind. bind resolves the
 * twelve children in a fixed order and constructs the holder only when every lookup succeeds. A
 * missing child stops the lookups at that point and throws with the resource name of its id. The
 * holder keeps only references and has no mutable state.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetAttachmentTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout attachmentTypeSelectorContainer;

  @NonNull
  public final BottomSheetActionButton camera;

  @NonNull
  public final BottomSheetActionButton contact;

  @NonNull
  public final BottomSheetActionButton file;

  @NonNull
  public final BottomSheetActionButton gallery;

  @NonNull
  public final BottomSheetActionButton gifs;

  @NonNull
  public final BottomSheetActionButton integration;

  @NonNull
  public final BottomSheetActionButton location;

  @NonNull
  public final BottomSheetActionButton poll;

  @NonNull
  public final BottomSheetActionButton stickers;

  /**
   * This is the only child typed as SwitchCompat; the others are BottomSheetActionButton or the
   * LinearLayout container. The assignment in bind casts whatever view has this id, so the layout
   * element must be a SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat textFormatting;

  @NonNull
  public final BottomSheetActionButton voiceBroadcast;

  /**
   * The constructor is private, so instances come only from bind, after all twelve children have
   * been found non-null.
   */
  private BottomSheetAttachmentTypeSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout attachmentTypeSelectorContainer,
      @NonNull BottomSheetActionButton camera, @NonNull BottomSheetActionButton contact,
      @NonNull BottomSheetActionButton file, @NonNull BottomSheetActionButton gallery,
      @NonNull BottomSheetActionButton gifs, @NonNull BottomSheetActionButton integration,
      @NonNull BottomSheetActionButton location, @NonNull BottomSheetActionButton poll,
      @NonNull BottomSheetActionButton stickers, @NonNull SwitchCompat textFormatting,
      @NonNull BottomSheetActionButton voiceBroadcast) {
    this.rootView = rootView;
    this.attachmentTypeSelectorContainer = attachmentTypeSelectorContainer;
    this.camera = camera;
    this.contact = contact;
    this.file = file;
    this.gallery = gallery;
    this.gifs = gifs;
    this.integration = integration;
    this.location = location;
    this.poll = poll;
    this.stickers = stickers;
    this.textFormatting = textFormatting;
    this.voiceBroadcast = voiceBroadcast;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here. Adding to it happens
    // separately, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_attachment_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachmentTypeSelectorBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a failed lookup can report it.
    int id;
    // The labelled block lets every failed lookup break out to the shared error path after it,
    // instead of repeating the throw twelve times. Control can never fall off the end of the
    // block, because its last statement returns.
    missingId: {
      id = R.id.attachmentTypeSelectorContainer;
      LinearLayout attachmentTypeSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypeSelectorContainer == null) {
        break missingId;
      }

      id = R.id.camera;
      BottomSheetActionButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.contact;
      BottomSheetActionButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.file;
      BottomSheetActionButton file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.gallery;
      BottomSheetActionButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gifs;
      BottomSheetActionButton gifs = ViewBindings.findChildViewById(rootView, id);
      if (gifs == null) {
        break missingId;
      }

      id = R.id.integration;
      BottomSheetActionButton integration = ViewBindings.findChildViewById(rootView, id);
      if (integration == null) {
        break missingId;
      }

      id = R.id.location;
      BottomSheetActionButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.poll;
      BottomSheetActionButton poll = ViewBindings.findChildViewById(rootView, id);
      if (poll == null) {
        break missingId;
      }

      id = R.id.stickers;
      BottomSheetActionButton stickers = ViewBindings.findChildViewById(rootView, id);
      if (stickers == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries this id, and the assignment casts it. A
      // view of another class fails with ClassCastException rather than taking the missing-view
      // path.
      id = R.id.textFormatting;
      SwitchCompat textFormatting = ViewBindings.findChildViewById(rootView, id);
      if (textFormatting == null) {
        break missingId;
      }

      id = R.id.voiceBroadcast;
      BottomSheetActionButton voiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (voiceBroadcast == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a NestedScrollView therefore
      // fails here, but only after all twelve children were found.
      return new BottomSheetAttachmentTypeSelectorBinding((NestedScrollView) rootView,
          attachmentTypeSelectorContainer, camera, contact, file, gallery, gifs, integration,
          location, poll, stickers, textFormatting, voiceBroadcast);
    }
    // id holds whatever the last assignment before the break set. For example, if camera and
    // contact are found and file is absent, id is R.id.file and no later child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
