/*
 * Fills the audioMessagePlaybackTracker and clock fields of a VoiceRecorderFragment once the
 * fragment exists. The constructor only stores the two providers; injectMembers resolves them at
 * call time, tracker first, and hands each value to a static inject method that assigns the field
 * directly. Because the fields are written from outside the fragment, they must stay visible to
 * this package and not be private.
 */
package im.vector.app.features.home.room.detail.composer.voice;

import dagger.MembersInjector;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class VoiceRecorderFragment_MembersInjector implements MembersInjector<VoiceRecorderFragment> {
  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<Clock> clockProvider;

  public VoiceRecorderFragment_MembersInjector(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<VoiceRecorderFragment> create(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    return new VoiceRecorderFragment_MembersInjector(audioMessagePlaybackTrackerProvider, clockProvider);
  }

  @Override
  public void injectMembers(VoiceRecorderFragment instance) {
    // Values are fetched fresh from the providers on each injection, so a recreated fragment is
    // injected again rather than reusing earlier values held here.
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectAudioMessagePlaybackTracker(VoiceRecorderFragment instance,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  /**
   * Usable without an injector instance, for example to set a specific Clock on a fragment
   * directly.
   */
  public static void injectClock(VoiceRecorderFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
