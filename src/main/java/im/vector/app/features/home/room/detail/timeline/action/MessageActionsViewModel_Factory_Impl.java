/*
 * Lets callers obtain a MessageActionsViewModel from a MessageActionState alone by forwarding that
 * state to MessageActionsViewModel_Factory.get. The two static methods do the same thing: each
 * wraps a single new adapter in a Dagger InstanceFactory. The first is typed as
 * javax.inject.Provider and the second as dagger.internal.Provider.
 */
package im.vector.app.features.home.room.detail.timeline.action;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MessageActionsViewModel_Factory_Impl implements MessageActionsViewModel.Factory {
  private final MessageActionsViewModel_Factory delegateFactory;

  MessageActionsViewModel_Factory_Impl(MessageActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageActionsViewModel create(MessageActionState initialState) {
    // Nothing is cached here; every create() delegates again with the given state.
    return delegateFactory.get(initialState);
  }

  public static Provider<MessageActionsViewModel.Factory> create(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MessageActionsViewModel.Factory> createFactoryProvider(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }
}
