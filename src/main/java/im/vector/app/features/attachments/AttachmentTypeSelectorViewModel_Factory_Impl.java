/*
 * Exposes AttachmentTypeSelectorViewModel_Factory through the
 * AttachmentTypeSelectorViewModel.Factory interface. The static methods wrap a single adapter in
 * an InstanceFactory, so every lookup shares one adapter. Each create call passes its state
 * straight to the delegate's get.
 */
package im.vector.app.features.attachments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AttachmentTypeSelectorViewModel_Factory_Impl implements AttachmentTypeSelectorViewModel.Factory {
  private final AttachmentTypeSelectorViewModel_Factory delegateFactory;

  AttachmentTypeSelectorViewModel_Factory_Impl(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttachmentTypeSelectorViewModel create(AttachmentTypeSelectorViewState state) {
    // The state is passed on unchecked; the adapter adds no validation of its own.
    return delegateFactory.get(state);
  }

  public static Provider<AttachmentTypeSelectorViewModel.Factory> create(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AttachmentTypeSelectorViewModel.Factory> createFactoryProvider(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
