/*
 * Creates QrCodeScannerViewModel instances from an initial state that the caller supplies. Both
 * get and newInstance end in the constructor, and the factory holds no state.
 */
package im.vector.app.features.qrcode;

import im.vector.app.core.platform.VectorDummyViewState;

public final class QrCodeScannerViewModel_Factory {
  public QrCodeScannerViewModel_Factory() {
  }

  public QrCodeScannerViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState);
  }

  public static QrCodeScannerViewModel_Factory create() {
    return new QrCodeScannerViewModel_Factory();
  }

  public static QrCodeScannerViewModel newInstance(VectorDummyViewState initialState) {
    return new QrCodeScannerViewModel(initialState);
  }
}
