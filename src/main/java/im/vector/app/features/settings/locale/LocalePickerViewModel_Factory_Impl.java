/*
 * Lets callers create a LocalePickerViewModel from just a LocalePickerViewState by forwarding
 * create to the delegate factory's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every lookup yields that same adapter; they differ only in returning a javax
 * or a dagger.internal provider type.
 */
package im.vector.app.features.settings.locale;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocalePickerViewModel_Factory_Impl implements LocalePickerViewModel.Factory {
  private final LocalePickerViewModel_Factory delegateFactory;

  LocalePickerViewModel_Factory_Impl(LocalePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalePickerViewModel create(LocalePickerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LocalePickerViewModel.Factory> create(
      LocalePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LocalePickerViewModel.Factory> createFactoryProvider(
      LocalePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }
}
