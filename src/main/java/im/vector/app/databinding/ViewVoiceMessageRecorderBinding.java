/*
 * Binds the voice message recorder layout, whose root is a ConstraintLayout, to typed fields for
 * the recording, lock, slide-to-cancel, timer, toast and playback views, including the
 * AudioWaveformView. Unlike the parent-merging bindings, inflate creates a standalone root and
 * attaches it to a parent only when asked. bind treats the given view as that ConstraintLayout
 * root and looks up every other view beneath it in a fixed order. If any lookup fails, it throws a
 * NullPointerException naming the missing id, so a binding is never partly populated.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.R;
import im.vector.app.features.voice.AudioWaveformView;

public final class ViewVoiceMessageRecorderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return it without a cast. bind stores the same
   * object here and in voiceMessageRecordingLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View voiceMessageBackgroundView;

  @NonNull
  public final ImageButton voiceMessageDeletePlayback;

  @NonNull
  public final ImageView voiceMessageLockArrow;

  @NonNull
  public final View voiceMessageLockBackground;

  @NonNull
  public final TextView voiceMessageLockHint;

  @NonNull
  public final ImageView voiceMessageLockImage;

  @NonNull
  public final ImageButton voiceMessageMicButton;

  @NonNull
  public final ConstraintLayout voiceMessagePlaybackLayout;

  @NonNull
  public final ImageView voiceMessagePlaybackTimerIndicator;

  /**
   * Not looked up by id. bind casts the root to ConstraintLayout and assigns it here, so this
   * field and rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout voiceMessageRecordingLayout;

  @NonNull
  public final ImageButton voiceMessageSendButton;

  @NonNull
  public final TextView voiceMessageSlideToCancel;

  @NonNull
  public final View voiceMessageSlideToCancelDivider;

  @NonNull
  public final TextView voiceMessageTimer;

  @NonNull
  public final ImageView voiceMessageTimerIndicator;

  @NonNull
  public final TextView voiceMessageToast;

  @NonNull
  public final ImageButton voicePlaybackControlButton;

  @NonNull
  public final TextView voicePlaybackTime;

  @NonNull
  public final AudioWaveformView voicePlaybackWaveform;

  private ViewVoiceMessageRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View voiceMessageBackgroundView,
      @NonNull ImageButton voiceMessageDeletePlayback,
      @NonNull ImageView voiceMessageLockArrow,
      @NonNull View voiceMessageLockBackground,
      @NonNull TextView voiceMessageLockHint,
      @NonNull ImageView voiceMessageLockImage,
      @NonNull ImageButton voiceMessageMicButton,
      @NonNull ConstraintLayout voiceMessagePlaybackLayout,
      @NonNull ImageView voiceMessagePlaybackTimerIndicator,
      @NonNull ConstraintLayout voiceMessageRecordingLayout,
      @NonNull ImageButton voiceMessageSendButton,
      @NonNull TextView voiceMessageSlideToCancel,
      @NonNull View voiceMessageSlideToCancelDivider,
      @NonNull TextView voiceMessageTimer,
      @NonNull ImageView voiceMessageTimerIndicator,
      @NonNull TextView voiceMessageToast,
      @NonNull ImageButton voicePlaybackControlButton,
      @NonNull TextView voicePlaybackTime,
      @NonNull AudioWaveformView voicePlaybackWaveform) {
    this.rootView = rootView;
    this.voiceMessageBackgroundView = voiceMessageBackgroundView;
    this.voiceMessageDeletePlayback = voiceMessageDeletePlayback;
    this.voiceMessageLockArrow = voiceMessageLockArrow;
    this.voiceMessageLockBackground = voiceMessageLockBackground;
    this.voiceMessageLockHint = voiceMessageLockHint;
    this.voiceMessageLockImage = voiceMessageLockImage;
    this.voiceMessageMicButton = voiceMessageMicButton;
    this.voiceMessagePlaybackLayout = voiceMessagePlaybackLayout;
    this.voiceMessagePlaybackTimerIndicator = voiceMessagePlaybackTimerIndicator;
    this.voiceMessageRecordingLayout = voiceMessageRecordingLayout;
    this.voiceMessageSendButton = voiceMessageSendButton;
    this.voiceMessageSlideToCancel = voiceMessageSlideToCancel;
    this.voiceMessageSlideToCancelDivider = voiceMessageSlideToCancelDivider;
    this.voiceMessageTimer = voiceMessageTimer;
    this.voiceMessageTimerIndicator = voiceMessageTimerIndicator;
    this.voiceMessageToast = voiceMessageToast;
    this.voicePlaybackControlButton = voicePlaybackControlButton;
    this.voicePlaybackTime = voicePlaybackTime;
    this.voicePlaybackWaveform = voicePlaybackWaveform;
  }

  /**
   * A covariant override of ViewBinding.getRoot, returning the ConstraintLayout type so callers
   * can use layout-specific methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceMessageRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceMessageRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters for the root and does not adopt
    // it, which keeps the returned root as the layout's own ConstraintLayout instead of the
    // parent.
    View root = inflater.inflate(R.layout.view_voice_message_recorder, parent, false);
    // Attaching is done by hand after inflation. attachToParent set to true requires a non-null
    // parent; with the one-argument overload, the flag is always false, so this line is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceMessageRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = R.id.voiceMessageBackgroundView;
      View voiceMessageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageBackgroundView == null) {
        break missingId;
      }

      id = R.id.voiceMessageDeletePlayback;
      ImageButton voiceMessageDeletePlayback = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageDeletePlayback == null) {
        break missingId;
      }

      id = R.id.voiceMessageLockArrow;
      ImageView voiceMessageLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLockArrow == null) {
        break missingId;
      }

      id = R.id.voiceMessageLockBackground;
      View voiceMessageLockBackground = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLockBackground == null) {
        break missingId;
      }

      id = R.id.voiceMessageLockHint;
      TextView voiceMessageLockHint = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLockHint == null) {
        break missingId;
      }

      id = R.id.voiceMessageLockImage;
      ImageView voiceMessageLockImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLockImage == null) {
        break missingId;
      }

      id = R.id.voiceMessageMicButton;
      ImageButton voiceMessageMicButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageMicButton == null) {
        break missingId;
      }

      id = R.id.voiceMessagePlaybackLayout;
      ConstraintLayout voiceMessagePlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessagePlaybackLayout == null) {
        break missingId;
      }

      id = R.id.voiceMessagePlaybackTimerIndicator;
      ImageView voiceMessagePlaybackTimerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessagePlaybackTimerIndicator == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, because it is the recording layout itself;
      // findChildViewById is used only for views beneath the root. Since this step does not go
      // through the id checks, a root that is not a ConstraintLayout throws a ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout voiceMessageRecordingLayout = (ConstraintLayout) rootView;

      // The lookups go on after the cast in the same pattern; id is reassigned here, so any later
      // failure still reports the right view.
      id = R.id.voiceMessageSendButton;
      ImageButton voiceMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageSendButton == null) {
        break missingId;
      }

      id = R.id.voiceMessageSlideToCancel;
      TextView voiceMessageSlideToCancel = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageSlideToCancel == null) {
        break missingId;
      }

      id = R.id.voiceMessageSlideToCancelDivider;
      View voiceMessageSlideToCancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageSlideToCancelDivider == null) {
        break missingId;
      }

      id = R.id.voiceMessageTimer;
      TextView voiceMessageTimer = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageTimer == null) {
        break missingId;
      }

      id = R.id.voiceMessageTimerIndicator;
      ImageView voiceMessageTimerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageTimerIndicator == null) {
        break missingId;
      }

      id = R.id.voiceMessageToast;
      TextView voiceMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageToast == null) {
        break missingId;
      }

      id = R.id.voicePlaybackControlButton;
      ImageButton voicePlaybackControlButton = ViewBindings.findChildViewById(rootView, id);
      if (voicePlaybackControlButton == null) {
        break missingId;
      }

      id = R.id.voicePlaybackTime;
      TextView voicePlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (voicePlaybackTime == null) {
        break missingId;
      }

      // The waveform is a custom AudioWaveformView, so the lookup's generic return is inferred as
      // that type. A view with this id but of another class would fail on assignment, not through
      // the null check.
      id = R.id.voicePlaybackWaveform;
      AudioWaveformView voicePlaybackWaveform = ViewBindings.findChildViewById(rootView, id);
      if (voicePlaybackWaveform == null) {
        break missingId;
      }

      // The cast root is passed twice: first as rootView, then again as
      // voiceMessageRecordingLayout. Every other argument is a non-null lookup result, because any
      // null would have broken out of the block before this point.
      return new ViewVoiceMessageRecorderBinding(voiceMessageRecordingLayout,
          voiceMessageBackgroundView, voiceMessageDeletePlayback, voiceMessageLockArrow,
          voiceMessageLockBackground, voiceMessageLockHint, voiceMessageLockImage,
          voiceMessageMicButton, voiceMessagePlaybackLayout, voiceMessagePlaybackTimerIndicator,
          voiceMessageRecordingLayout, voiceMessageSendButton, voiceMessageSlideToCancel,
          voiceMessageSlideToCancelDivider, voiceMessageTimer, voiceMessageTimerIndicator,
          voiceMessageToast, voicePlaybackControlButton, voicePlaybackTime, voicePlaybackWaveform);
    }
    // Reached only after a break. Example: if every view up to voiceMessageToast is found but
    // voicePlaybackControlButton is missing, id holds R.id.voicePlaybackControlButton, and its
    // resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
