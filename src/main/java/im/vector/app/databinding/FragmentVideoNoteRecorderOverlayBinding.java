/*
 * Wraps the fragment_video_note_recorder_overlay layout as an object with one public field per
 * named child view, twenty-one in all, plus the ConstraintLayout root returned by getRoot. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass it to bind.
 * bind looks each child up by ID in the order the fields are declared and leaves the labeled block
 * at the first absent one to throw with its resource name. Only when all are present does it call
 * the private constructor, so an instance never carries a missing view.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.home.room.detail.composer.voice.TelegramZoomSliderView;
import im.vector.app.features.home.room.detail.composer.voice.VideoNoteProgressRingView;

public final class FragmentVideoNoteRecorderOverlayBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands back this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, set once by the constructor, and points to a view that bind found
   * under the root.
   */
  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final LinearLayout bottomTimerPill;

  @NonNull
  public final LinearLayout cameraPill;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout circularPreviewContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton flipCameraButton;

  @NonNull
  public final TextView holdHintCancel;

  @NonNull
  public final TextView holdHintLock;

  @NonNull
  public final LinearLayout holdHints;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final VideoNoteProgressRingView progressRing;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this ID; the same holds
   * for screenFlashOverlay and sendPulseView.
   */
  @NonNull
  public final View recordingDot;

  @NonNull
  public final TextView recordingTimer;

  @NonNull
  public final View screenFlashOverlay;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View sendPulseView;

  @NonNull
  public final ConstraintLayout topControls;

  @NonNull
  public final TelegramZoomSliderView zoomSliderView;

  /**
   * Private: bind is the only caller, and it calls only after all twenty-one lookups return
   * non-null.
   */
  private FragmentVideoNoteRecorderOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLayout, @NonNull LinearLayout bottomTimerPill,
      @NonNull LinearLayout cameraPill, @NonNull TextView cancelButton,
      @NonNull FrameLayout circularPreviewContainer, @NonNull ImageButton closeButton,
      @NonNull ImageButton flashButton, @NonNull ImageButton flipCameraButton,
      @NonNull TextView holdHintCancel, @NonNull TextView holdHintLock,
      @NonNull LinearLayout holdHints, @NonNull ImageButton pauseButton,
      @NonNull PreviewView previewView, @NonNull VideoNoteProgressRingView progressRing,
      @NonNull View recordingDot, @NonNull TextView recordingTimer,
      @NonNull View screenFlashOverlay, @NonNull ImageButton sendButton,
      @NonNull View sendPulseView, @NonNull ConstraintLayout topControls,
      @NonNull TelegramZoomSliderView zoomSliderView) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomTimerPill = bottomTimerPill;
    this.cameraPill = cameraPill;
    this.cancelButton = cancelButton;
    this.circularPreviewContainer = circularPreviewContainer;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flipCameraButton = flipCameraButton;
    this.holdHintCancel = holdHintCancel;
    this.holdHintLock = holdHintLock;
    this.holdHints = holdHints;
    this.pauseButton = pauseButton;
    this.previewView = previewView;
    this.progressRing = progressRing;
    this.recordingDot = recordingDot;
    this.recordingTimer = recordingTimer;
    this.screenFlashOverlay = screenFlashOverlay;
    this.sendButton = sendButton;
    this.sendPulseView = sendPulseView;
    this.topControls = topControls;
    this.zoomSliderView = zoomSliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNoteRecorderOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout_ attributes on the root have no container to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNoteRecorderOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent, which bind needs in
    // order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_video_note_recorder_overlay, parent, false);
    if (attachToParent) {
      // Manual attach happens only on request, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNoteRecorderOverlayBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first view that is missing.
    int id;
    // Worked case: if holdHints, the eleventh lookup, is absent, the ten views already found are
    // discarded, id holds the holdHints ID, and the exception names it; later views such as
    // sendButton are never searched.
    missingId: {
      id = R.id.bottomBarLayout;
      // The result is cast to the declared type on assignment, so a view with this ID of another
      // class throws ClassCastException rather than breaking out.
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomTimerPill;
      LinearLayout bottomTimerPill = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimerPill == null) {
        break missingId;
      }

      id = R.id.cameraPill;
      LinearLayout cameraPill = ViewBindings.findChildViewById(rootView, id);
      if (cameraPill == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.circularPreviewContainer;
      FrameLayout circularPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (circularPreviewContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flipCameraButton;
      ImageButton flipCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraButton == null) {
        break missingId;
      }

      id = R.id.holdHintCancel;
      TextView holdHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (holdHintCancel == null) {
        break missingId;
      }

      id = R.id.holdHintLock;
      TextView holdHintLock = ViewBindings.findChildViewById(rootView, id);
      if (holdHintLock == null) {
        break missingId;
      }

      id = R.id.holdHints;
      LinearLayout holdHints = ViewBindings.findChildViewById(rootView, id);
      if (holdHints == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.previewView;
      // PreviewView is the CameraX viewfinder class; as above, a different view class under this
      // ID fails the cast here rather than at first use.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressRing;
      // The found view must be a VideoNoteProgressRingView or a subclass of it.
      VideoNoteProgressRingView progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.recordingDot;
      View recordingDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingDot == null) {
        break missingId;
      }

      id = R.id.recordingTimer;
      TextView recordingTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimer == null) {
        break missingId;
      }

      id = R.id.screenFlashOverlay;
      View screenFlashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (screenFlashOverlay == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendPulseView;
      View sendPulseView = ViewBindings.findChildViewById(rootView, id);
      if (sendPulseView == null) {
        break missingId;
      }

      id = R.id.topControls;
      ConstraintLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.zoomSliderView;
      // Last lookup; reaching the next line means every null check passed.
      TelegramZoomSliderView zoomSliderView = ViewBindings.findChildViewById(rootView, id);
      if (zoomSliderView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; the root cast
      // throws ClassCastException if the layout root isn't a ConstraintLayout.
      return new FragmentVideoNoteRecorderOverlayBinding((ConstraintLayout) rootView,
          bottomBarLayout, bottomTimerPill, cameraPill, cancelButton, circularPreviewContainer,
          closeButton, flashButton, flipCameraButton, holdHintCancel, holdHintLock, holdHints,
          pauseButton, previewView, progressRing, recordingDot, recordingTimer, screenFlashOverlay,
          sendButton, sendPulseView, topControls, zoomSliderView);
    }
    // Resolves the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as NullPointerException carrying the resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
