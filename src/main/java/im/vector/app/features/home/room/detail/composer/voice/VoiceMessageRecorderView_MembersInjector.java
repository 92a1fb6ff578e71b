/*
 * Fills the clock and voiceMessageConfig fields of a VoiceMessageRecorderView after the view
 * already exists. injectMembers reads one value from each provider, clock first, and passes it to
 * the matching static inject method, which writes the field directly. The static methods can also
 * be called on their own when a value is already at hand, bypassing the providers.
 */
package im.vector.app.features.home.room.detail.composer.voice;

import dagger.MembersInjector;

import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class VoiceMessageRecorderView_MembersInjector implements MembersInjector<VoiceMessageRecorderView> {
  private final Provider<Clock> clockProvider;

  private final Provider<VoiceMessageConfig> voiceMessageConfigProvider;

  public VoiceMessageRecorderView_MembersInjector(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    this.clockProvider = clockProvider;
    this.voiceMessageConfigProvider = voiceMessageConfigProvider;
  }

  public static MembersInjector<VoiceMessageRecorderView> create(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    return new VoiceMessageRecorderView_MembersInjector(clockProvider, voiceMessageConfigProvider);
  }

  @Override
  public void injectMembers(VoiceMessageRecorderView instance) {
    // Every call asks both providers again, so whether two views share a Clock or a config depends
    // on how each provider is bound, not on this class.
    injectClock(instance, clockProvider.get());
    injectVoiceMessageConfig(instance, voiceMessageConfigProvider.get());
  }

  public static void injectClock(VoiceMessageRecorderView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectVoiceMessageConfig(VoiceMessageRecorderView instance,
      VoiceMessageConfig voiceMessageConfig) {
    instance.voiceMessageConfig = voiceMessageConfig;
  }
}
