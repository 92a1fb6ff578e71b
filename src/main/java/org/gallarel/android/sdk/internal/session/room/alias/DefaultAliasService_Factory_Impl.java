/*
 * Adapts DefaultAliasService_Factory to the DefaultAliasService.Factory interface, so a per-room
 * alias service can be requested by room id. Each static method wraps one new adapter in an
 * InstanceFactory, whose get() always returns that same adapter.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultAliasService_Factory_Impl implements DefaultAliasService.Factory {
  private final DefaultAliasService_Factory delegateFactory;

  DefaultAliasService_Factory_Impl(DefaultAliasService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAliasService create(String roomId) {
    // The roomId is passed to the delegate's get unchanged, and the service it returns is handed
    // straight back to the caller.
    return delegateFactory.get(roomId);
  }

  public static javax.inject.Provider<DefaultAliasService.Factory> create(
      DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory_Impl(delegateFactory));
  }

  /**
   * This builds the same wrapped adapter as create above, but typed as dagger.internal.Provider
   * rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<DefaultAliasService.Factory> createFactoryProvider(
      DefaultAliasService_Factory delegateFactory) {
    return InstanceFactory.create(new org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory_Impl(delegateFactory));
  }
}
