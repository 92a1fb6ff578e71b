/*
 * Adapts WidgetPostAPIHandler.Factory onto a WidgetPostAPIHandler_Factory: create(roomId) forwards
 * the room id to the delegate's get and returns the handler it builds. Both static methods wrap
 * one new adapter in Dagger's InstanceFactory, so the returned provider hands back that same
 * adapter on every request.
 */
package im.vector.app.features.widgets;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WidgetPostAPIHandler_Factory_Impl implements WidgetPostAPIHandler.Factory {
  private final WidgetPostAPIHandler_Factory delegateFactory;

  WidgetPostAPIHandler_Factory_Impl(WidgetPostAPIHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetPostAPIHandler create(String roomId) {
    // The room id passes through unchanged, and the adapter holds no state besides the delegate.
    return delegateFactory.get(roomId);
  }

  public static Provider<WidgetPostAPIHandler.Factory> create(
      WidgetPostAPIHandler_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider for callers that need
   * that type.
   */
  public static dagger.internal.Provider<WidgetPostAPIHandler.Factory> createFactoryProvider(
      WidgetPostAPIHandler_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetPostAPIHandler_Factory_Impl(delegateFactory));
  }
}
