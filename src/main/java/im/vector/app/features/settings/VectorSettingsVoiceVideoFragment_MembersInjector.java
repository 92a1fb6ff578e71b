/*
 * Gives a VectorSettingsVoiceVideoFragment its RingtoneUtils. The provider is stored at
 * construction and asked for a value each time injectMembers runs, and the static setter assigns
 * that value to the fragment's field.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.utils.RingtoneUtils;

import javax.inject.Provider;

public final class VectorSettingsVoiceVideoFragment_MembersInjector implements MembersInjector<VectorSettingsVoiceVideoFragment> {
  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  public VectorSettingsVoiceVideoFragment_MembersInjector(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  public static MembersInjector<VectorSettingsVoiceVideoFragment> create(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new VectorSettingsVoiceVideoFragment_MembersInjector(ringtoneUtilsProvider);
  }

  @Override
  public void injectMembers(VectorSettingsVoiceVideoFragment instance) {
    injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
  }

  /**
   * Usable without a provider, for example to put a substitute RingtoneUtils into a fragment.
   */
  public static void injectRingtoneUtils(VectorSettingsVoiceVideoFragment instance,
      RingtoneUtils ringtoneUtils) {
    instance.ringtoneUtils = ringtoneUtils;
  }
}
