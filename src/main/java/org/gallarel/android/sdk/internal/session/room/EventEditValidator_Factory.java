/*
 * Creates EventEditValidator instances for Dagger. It keeps a provider for the crypto store and
 * hands the resolved store to the validator's constructor each time get() is called.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore;

public final class EventEditValidator_Factory implements Factory<EventEditValidator> {
  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  public EventEditValidator_Factory(Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public EventEditValidator get() {
    // The store is fetched from its provider on every call. Whether every validator shares one
    // store therefore depends on the provider's scoping, not on this class.
    return newInstance(cryptoStoreProvider.get());
  }

  public static EventEditValidator_Factory create(
      Provider<IMXCommonCryptoStore> cryptoStoreProvider) {
    return new EventEditValidator_Factory(cryptoStoreProvider);
  }

  public static EventEditValidator newInstance(IMXCommonCryptoStore cryptoStore) {
    return new EventEditValidator(cryptoStore);
  }
}
