/*
 * Adapts the provider-based factory to the MessageComposerViewModel.Factory interface.
 * create(state) delegates to the wrapped factory's get. The static helpers wrap one adapter in
 * Dagger's InstanceFactory, so every request returns that same adapter object.
 */
package im.vector.app.features.home.room.detail.composer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MessageComposerViewModel_Factory_Impl implements MessageComposerViewModel.Factory {
  private final MessageComposerViewModel_Factory delegateFactory;

  MessageComposerViewModel_Factory_Impl(MessageComposerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageComposerViewModel create(MessageComposerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<MessageComposerViewModel.Factory> create(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the other create, typed as Dagger's internal Provider for callers
   * that expect that type.
   */
  public static dagger.internal.Provider<MessageComposerViewModel.Factory> createFactoryProvider(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }
}
