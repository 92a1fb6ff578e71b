/*
 * Wraps the fragment_video_note_preview layout as an object whose public fields hold its child
 * views. Both inflate overloads inflate the layout, optionally attach it, and hand it to bind.
 * bind looks up six children by ID in a fixed order and throws, naming the first one absent,
 * before the private constructor runs. The root FrameLayout is exposed twice, through getRoot and
 * as videoNotePreviewRoot.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import im.vector.app.R;
import im.vector.app.core.ui.views.CircularClipFrameLayout;

public final class FragmentVideoNotePreviewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the same object as videoNotePreviewRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton videoNotePreviewCloseButton;

  @NonNull
  public final CircularClipFrameLayout videoNotePreviewContainer;

  @NonNull
  public final TextView videoNotePreviewErrorView;

  @NonNull
  public final ImageButton videoNotePreviewPauseButton;

  @NonNull
  public final CircularProgressIndicator videoNotePreviewProgress;

  /**
   * Not looked up: bind assigns the root view itself, so this field never triggers the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout videoNotePreviewRoot;

  @NonNull
  public final TextureView videoNotePreviewTextureView;

  /**
   * Private so that bind, after all lookups succeed, is the only way an instance is made.
   */
  private FragmentVideoNotePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton videoNotePreviewCloseButton,
      @NonNull CircularClipFrameLayout videoNotePreviewContainer,
      @NonNull TextView videoNotePreviewErrorView, @NonNull ImageButton videoNotePreviewPauseButton,
      @NonNull CircularProgressIndicator videoNotePreviewProgress,
      @NonNull FrameLayout videoNotePreviewRoot,
      @NonNull TextureView videoNotePreviewTextureView) {
    this.rootView = rootView;
    this.videoNotePreviewCloseButton = videoNotePreviewCloseButton;
    this.videoNotePreviewContainer = videoNotePreviewContainer;
    this.videoNotePreviewErrorView = videoNotePreviewErrorView;
    this.videoNotePreviewPauseButton = videoNotePreviewPauseButton;
    this.videoNotePreviewProgress = videoNotePreviewProgress;
    this.videoNotePreviewRoot = videoNotePreviewRoot;
    this.videoNotePreviewTextureView = videoNotePreviewTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML aren't applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; bind
    // relies on that to cast and search it.
    View root = inflater.inflate(R.layout.fragment_video_note_preview, parent, false);
    if (attachToParent) {
      // Requesting attachment requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNotePreviewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    // Order decides which ID is reported: with both the progress indicator and the texture view
    // missing, id still holds videoNotePreviewProgress when the block is left, so that name
    // appears in the message.
    missingId: {
      id = R.id.videoNotePreviewCloseButton;
      ImageButton videoNotePreviewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewCloseButton == null) {
        break missingId;
      }

      id = R.id.videoNotePreviewContainer;
      CircularClipFrameLayout videoNotePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewContainer == null) {
        break missingId;
      }

      id = R.id.videoNotePreviewErrorView;
      TextView videoNotePreviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewErrorView == null) {
        break missingId;
      }

      id = R.id.videoNotePreviewPauseButton;
      ImageButton videoNotePreviewPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewPauseButton == null) {
        break missingId;
      }

      id = R.id.videoNotePreviewProgress;
      CircularProgressIndicator videoNotePreviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewProgress == null) {
        break missingId;
      }

      // Assigning the root here leaves id holding the previous lookup's value, which has no effect
      // since no break can happen before id is reassigned.
      FrameLayout videoNotePreviewRoot = (FrameLayout) rootView;

      id = R.id.videoNotePreviewTextureView;
      TextureView videoNotePreviewTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoNotePreviewTextureView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another type.
      return new FragmentVideoNotePreviewBinding((FrameLayout) rootView,
          videoNotePreviewCloseButton, videoNotePreviewContainer, videoNotePreviewErrorView,
          videoNotePreviewPauseButton, videoNotePreviewProgress, videoNotePreviewRoot,
          videoNotePreviewTextureView);
    }
    // Converts the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
