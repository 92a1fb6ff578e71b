/*
 * Wraps the fragment_voice_recorder layout, whose root is itself the VoiceMessageRecorderView it
 * exposes, so bind performs no child lookups and both rootView and voiceMessageRecorderView refer
 * to the same object.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.vector.app.R;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView;

public final class FragmentVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final VoiceMessageRecorderView rootView;

  @NonNull
  public final VoiceMessageRecorderView voiceMessageRecorderView;

  private FragmentVoiceRecorderBinding(@NonNull VoiceMessageRecorderView rootView,
      @NonNull VoiceMessageRecorderView voiceMessageRecorderView) {
    this.rootView = rootView;
    this.voiceMessageRecorderView = voiceMessageRecorderView;
  }

  @Override
  @NonNull
  public VoiceMessageRecorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts; attaching is done by hand
    // below on request.
    View root = inflater.inflate(R.layout.fragment_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecorderBinding bind(@NonNull View rootView) {
    // Explicit run-time check, since the annotation alone doesn't reject null; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other class.
    VoiceMessageRecorderView voiceMessageRecorderView = (VoiceMessageRecorderView) rootView;

    return new FragmentVoiceRecorderBinding((VoiceMessageRecorderView) rootView,
        voiceMessageRecorderView);
  }
}
