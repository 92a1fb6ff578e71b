package im.vector.app.features.home.room.detail.composer.voice;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the voice message recorder's settings.
 */
@Module
public final class VoiceMessageConfigModule {
  private VoiceMessageConfigModule() {}

  /** Voice messages stop recording by themselves after five minutes. */
  @Provides
  static VoiceMessageConfig providesVoiceMessageConfig() {
    return new VoiceMessageConfig(5 * 60 * 1000L);
  }
}
