/*
 * Adapts QrCodeScannerViewModel_Factory to the QrCodeScannerViewModel.Factory interface.
 * create(initialState) forwards to the delegate's get, and each static method wraps one new
 * adapter in an InstanceFactory so that the injection graph can supply it as a provider.
 */
package im.vector.app.features.qrcode;

import dagger.internal.InstanceFactory;

import im.vector.app.core.platform.VectorDummyViewState;

import javax.inject.Provider;

public final class QrCodeScannerViewModel_Factory_Impl implements QrCodeScannerViewModel.Factory {
  private final QrCodeScannerViewModel_Factory delegateFactory;

  QrCodeScannerViewModel_Factory_Impl(QrCodeScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeScannerViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<QrCodeScannerViewModel.Factory> create(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the static create above, but is typed as dagger.internal.Provider for callers
   * that need that provider type instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<QrCodeScannerViewModel.Factory> createFactoryProvider(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }
}
