/*
 * Binds the activity_video_note_recorder layout, whose root is a ConstraintLayout, to typed
 * fields. The layout holds a camera PreviewView, its circular container, record, flash, flip and
 * close buttons, a recording timer, a screen overlay view, zoom preset buttons and a zoom slider
 * with its value label. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds sixteen children by id, in a fixed order, and builds the binding only when all of them
 * exist. The first missing child stops the search and is named in the thrown exception.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import im.vector.app.R;
import im.vector.app.features.home.room.detail.composer.voice.TelegramZoomSliderView;

public final class ActivityVideoNoteRecorderBinding implements ViewBinding {
  /**
   * The layout root as a ConstraintLayout. Unlike some sibling bindings, no public field repeats
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraActionsRow;

  @NonNull
  public final FrameLayout circularPreviewContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton flipCameraButton;

  /**
   * Declared as the CameraX PreviewView type, so a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final TextView recordingTimer;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. Only its absence makes
   * bind fail.
   */
  @NonNull
  public final View screenFlashOverlay;

  @NonNull
  public final LinearLayout topControls;

  /**
   * The three preset button fields below are looked up from the root on their own, not through
   * this group. They are found wherever they sit under the root.
   */
  @NonNull
  public final MaterialButtonToggleGroup zoomPresetGroup;

  @NonNull
  public final MaterialButton zoomPresetHalf;

  @NonNull
  public final MaterialButton zoomPresetOne;

  @NonNull
  public final MaterialButton zoomPresetTwo;

  /**
   * Its type comes from the app's composer.voice package. bind checks only that a view of that
   * type exists under the id.
   */
  @NonNull
  public final TelegramZoomSliderView zoomSliderView;

  @NonNull
  public final TextView zoomValue;

  /**
   * Takes the root and all sixteen children, already checked for null by bind. It is private, so
   * no caller can build a binding with missing views.
   */
  private ActivityVideoNoteRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraActionsRow, @NonNull FrameLayout circularPreviewContainer,
      @NonNull ImageButton closeButton, @NonNull ImageButton flashButton,
      @NonNull ImageButton flipCameraButton, @NonNull PreviewView previewView,
      @NonNull ImageButton recordButton, @NonNull TextView recordingTimer,
      @NonNull View screenFlashOverlay, @NonNull LinearLayout topControls,
      @NonNull MaterialButtonToggleGroup zoomPresetGroup, @NonNull MaterialButton zoomPresetHalf,
      @NonNull MaterialButton zoomPresetOne, @NonNull MaterialButton zoomPresetTwo,
      @NonNull TelegramZoomSliderView zoomSliderView, @NonNull TextView zoomValue) {
    this.rootView = rootView;
    this.cameraActionsRow = cameraActionsRow;
    this.circularPreviewContainer = circularPreviewContainer;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flipCameraButton = flipCameraButton;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.recordingTimer = recordingTimer;
    this.screenFlashOverlay = screenFlashOverlay;
    this.topControls = topControls;
    this.zoomPresetGroup = zoomPresetGroup;
    this.zoomPresetHalf = zoomPresetHalf;
    this.zoomPresetOne = zoomPresetOne;
    this.zoomPresetTwo = zoomPresetTwo;
    this.zoomSliderView = zoomSliderView;
    this.zoomValue = zoomValue;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the view tree that holds every field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoteRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoteRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. Attaching happens
    // below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_note_recorder, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoteRecorderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then reported.
    int id;
    // Sixteen lookups run in the order below. Example: if recordButton and zoomValue are both
    // absent, id holds R.id.recordButton when the block is left, so only that one is reported and
    // the zoom lookups never run.
    missingId: {
      id = R.id.cameraActionsRow;
      // findChildViewById searches below rootView. A view of the wrong class under this id throws
      // ClassCastException at the assignment, not the NullPointerException at the end.
      LinearLayout cameraActionsRow = ViewBindings.findChildViewById(rootView, id);
      if (cameraActionsRow == null) {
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

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordingTimer;
      TextView recordingTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimer == null) {
        break missingId;
      }

      // Any view class passes this lookup, so it fails only when nothing carries the id.
      id = R.id.screenFlashOverlay;
      View screenFlashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (screenFlashOverlay == null) {
        break missingId;
      }

      id = R.id.topControls;
      LinearLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.zoomPresetGroup;
      MaterialButtonToggleGroup zoomPresetGroup = ViewBindings.findChildViewById(rootView, id);
      if (zoomPresetGroup == null) {
        break missingId;
      }

      // The three preset buttons are searched from rootView in turn, Half before One before Two.
      // The first one missing is the one reported.
      id = R.id.zoomPresetHalf;
      MaterialButton zoomPresetHalf = ViewBindings.findChildViewById(rootView, id);
      if (zoomPresetHalf == null) {
        break missingId;
      }

      id = R.id.zoomPresetOne;
      MaterialButton zoomPresetOne = ViewBindings.findChildViewById(rootView, id);
      if (zoomPresetOne == null) {
        break missingId;
      }

      id = R.id.zoomPresetTwo;
      MaterialButton zoomPresetTwo = ViewBindings.findChildViewById(rootView, id);
      if (zoomPresetTwo == null) {
        break missingId;
      }

      id = R.id.zoomSliderView;
      TelegramZoomSliderView zoomSliderView = ViewBindings.findChildViewById(rootView, id);
      if (zoomSliderView == null) {
        break missingId;
      }

      id = R.id.zoomValue;
      TextView zoomValue = ViewBindings.findChildViewById(rootView, id);
      if (zoomValue == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups have succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, after every child has been
      // found.
      return new ActivityVideoNoteRecorderBinding((ConstraintLayout) rootView, cameraActionsRow,
          circularPreviewContainer, closeButton, flashButton, flipCameraButton, previewView,
          recordButton, recordingTimer, screenFlashOverlay, topControls, zoomPresetGroup,
          zoomPresetHalf, zoomPresetOne, zoomPresetTwo, zoomSliderView, zoomValue);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into package:type/entry
    // form so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
