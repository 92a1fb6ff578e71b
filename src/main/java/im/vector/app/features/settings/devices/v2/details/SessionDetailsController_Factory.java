/*
 * Dagger factory that builds a SessionDetailsController from six providers: three
 * section-visibility use cases, a string provider, a date formatter and a dimension converter. The
 * constructor and create only store the providers. Each get call asks every provider for a value
 * and passes them, in constructor order, to newInstance, which calls the controller's constructor
 * directly. Whether get returns fresh or shared dependencies depends only on the scope behind each
 * provider, since this class keeps no instance of its own.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;

import javax.inject.Provider;

public final class SessionDetailsController_Factory implements Factory<SessionDetailsController> {
  /**
   * One provider per constructor argument of the controller, held for the factory's lifetime and
   * read only inside get.
   */
  private final Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider;

  private final Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider;

  private final Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public SessionDetailsController_Factory(
      Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.checkIfSectionSessionIsVisibleUseCaseProvider = checkIfSectionSessionIsVisibleUseCaseProvider;
    this.checkIfSectionDeviceIsVisibleUseCaseProvider = checkIfSectionDeviceIsVisibleUseCaseProvider;
    this.checkIfSectionApplicationIsVisibleUseCaseProvider = checkIfSectionApplicationIsVisibleUseCaseProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public SessionDetailsController get() {
    // The argument order must match newInstance's parameters exactly, because several are passed
    // positionally. For example, swapping the session and device use-case providers would fail to
    // compile only if their types differ, and they do.
    return newInstance(checkIfSectionSessionIsVisibleUseCaseProvider.get(), checkIfSectionDeviceIsVisibleUseCaseProvider.get(), checkIfSectionApplicationIsVisibleUseCaseProvider.get(), stringProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get());
  }

  public static SessionDetailsController_Factory create(
      Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    // Static entry point that is equivalent to the constructor.
    return new SessionDetailsController_Factory(checkIfSectionSessionIsVisibleUseCaseProvider, checkIfSectionDeviceIsVisibleUseCaseProvider, checkIfSectionApplicationIsVisibleUseCaseProvider, stringProvider, dateFormatterProvider, dimensionConverterProvider);
  }

  public static SessionDetailsController newInstance(
      CheckIfSectionSessionIsVisibleUseCase checkIfSectionSessionIsVisibleUseCase,
      CheckIfSectionDeviceIsVisibleUseCase checkIfSectionDeviceIsVisibleUseCase,
      CheckIfSectionApplicationIsVisibleUseCase checkIfSectionApplicationIsVisibleUseCase,
      StringProvider stringProvider,
      VectorDateFormatter dateFormatter,
      DimensionConverter dimensionConverter) {
    // Builds the controller from ready values, bypassing providers entirely.
    return new SessionDetailsController(checkIfSectionSessionIsVisibleUseCase, checkIfSectionDeviceIsVisibleUseCase, checkIfSectionApplicationIsVisibleUseCase, stringProvider, dateFormatter, dimensionConverter);
  }
}
