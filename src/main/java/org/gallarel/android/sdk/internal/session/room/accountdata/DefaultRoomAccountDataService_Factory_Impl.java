/*
 * Adapts DefaultRoomAccountDataService_Factory to the DefaultRoomAccountDataService.Factory
 * interface. Callers can then ask for a per-room service by room id. Both static methods wrap one
 * new adapter in an InstanceFactory, so every get() on the returned provider yields that same
 * adapter.
 */
package org.gallarel.android.sdk.internal.session.room.accountdata;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultRoomAccountDataService_Factory_Impl implements DefaultRoomAccountDataService.Factory {
  private final DefaultRoomAccountDataService_Factory delegateFactory;

  DefaultRoomAccountDataService_Factory_Impl(
      DefaultRoomAccountDataService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomAccountDataService create(String roomId) {
    // The roomId is supplied by the caller at run time and is forwarded unchanged to the delegate.
    // The delegate is what actually builds the service.
    return delegateFactory.get(roomId);
  }

  /**
   * This method and createFactoryProvider below build the same wrapped adapter. They differ only
   * in the provider type they return, javax.inject.Provider here and dagger.internal.Provider
   * below, so both kinds of caller can use it.
   */
  public static javax.inject.Provider<DefaultRoomAccountDataService.Factory> create(
      DefaultRoomAccountDataService_Factory delegateFactory) {
    return InstanceFactory.create(new org.gallarel.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultRoomAccountDataService.Factory> createFactoryProvider(
      DefaultRoomAccountDataService_Factory delegateFactory) {
    return InstanceFactory.create(new org.gallarel.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService_Factory_Impl(delegateFactory));
  }
}
