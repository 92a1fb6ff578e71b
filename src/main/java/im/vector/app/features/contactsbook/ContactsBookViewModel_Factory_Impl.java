/*
 * Implements ContactsBookViewModel.Factory by handing the initial view state to a
 * ContactsBookViewModel_Factory and returning the view model it builds.
 */
package im.vector.app.features.contactsbook;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContactsBookViewModel_Factory_Impl implements ContactsBookViewModel.Factory {
  private final ContactsBookViewModel_Factory delegateFactory;

  ContactsBookViewModel_Factory_Impl(ContactsBookViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsBookViewModel create(ContactsBookViewState initialState) {
    // The initial state is passed through unchanged, and this class holds no state other than the
    // delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<ContactsBookViewModel.Factory> create(
      ContactsBookViewModel_Factory delegateFactory) {
    // Both static creators wrap one new instance in InstanceFactory, so every get on the returned
    // provider yields that same factory object.
    return InstanceFactory.create(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContactsBookViewModel.Factory> createFactoryProvider(
      ContactsBookViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsBookViewModel_Factory_Impl(delegateFactory));
  }
}
