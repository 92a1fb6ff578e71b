/*
 * Binds assisted view-model factories for the settings screens into a map keyed by view-model
 * class. Each method is abstract: Dagger binds the parameter's type, and the wildcard return type
 * lets every factory share one map value type. Keys come from MavericksViewModelKey, so a
 * view-model class finds the factory that builds it. Removing an entry leaves that screen's view
 * model without a factory in the map.
 */
package im.vector.app.features.settings.devices;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsViewModel;
import im.vector.app.features.settings.devices.v2.more.SessionLearnMoreViewModel;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewModel;
import im.vector.app.features.settings.labs.VectorSettingsLabsViewModel;
import im.vector.app.features.settings.legals.LegalsViewModel;
import im.vector.app.features.settings.locale.LocalePickerViewModel;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationViewModel;
import im.vector.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel;

/**
 * The view-model map entries of the settings pages in the settings sub-folders (devices,
 * sessions, notifications, language, labs, cross-signing, account, legal notices).
 */
@Module
public interface DevicesViewModelModule {
  /**
   * Dagger rejects two bindings with the same map key, so each view-model class may appear only
   * once in this module.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(DevicesViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> devicesViewModelFactory(DevicesViewModel.Factory factory);

  /**
   * This entry needs no import because the view model is in this package.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(DeviceVerificationInfoBottomSheetViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> deviceVerificationInfoBottomSheetViewModelFactory(DeviceVerificationInfoBottomSheetViewModel.Factory factory);

  /**
   * Entries for the session manager's rename, details and learn-more screens follow.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(RenameSessionViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> renameSessionViewModelFactory(RenameSessionViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(SessionDetailsViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> sessionDetailsViewModelFactory(SessionDetailsViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(SessionLearnMoreViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> sessionLearnMoreViewModelFactory(SessionLearnMoreViewModel.Factory factory);

  /**
   * The remaining entries cover language, labs, notifications, push rules, cross-signing, account
   * deactivation and legal notices.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(LocalePickerViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> localePickerViewModelFactory(LocalePickerViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(VectorSettingsLabsViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> vectorSettingsLabsViewModelFactory(VectorSettingsLabsViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(VectorSettingsNotificationViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> vectorSettingsNotificationViewModelFactory(VectorSettingsNotificationViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(VectorSettingsPushRuleNotificationViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> vectorSettingsPushRuleNotificationViewModelFactory(VectorSettingsPushRuleNotificationViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(CrossSigningSettingsViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> crossSigningSettingsViewModelFactory(CrossSigningSettingsViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(DeactivateAccountViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> deactivateAccountViewModelFactory(DeactivateAccountViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(LegalsViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> legalsViewModelFactory(LegalsViewModel.Factory factory);
}
