/*
 * Fills the three injected fields of ContactsBookFragment from providers supplied at construction.
 * injectMembers calls get on each provider in turn and assigns the controller, then the
 * contact-name store, then the session. The public static inject methods set one field each, so a
 * caller can assign a single dependency without the others.
 */
package im.vector.app.features.contactsbook;

import dagger.MembersInjector;

import im.vector.app.features.contacts.LocalContactNamesStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ContactsBookFragment_MembersInjector implements MembersInjector<ContactsBookFragment> {
  private final Provider<ContactsBookController> contactsBookControllerProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  private final Provider<Session> sessionProvider;

  public ContactsBookFragment_MembersInjector(
      Provider<ContactsBookController> contactsBookControllerProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider) {
    this.contactsBookControllerProvider = contactsBookControllerProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ContactsBookFragment> create(
      Provider<ContactsBookController> contactsBookControllerProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider) {
    // create only wraps the three providers and takes no other step.
    return new ContactsBookFragment_MembersInjector(contactsBookControllerProvider, localContactNamesStoreProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ContactsBookFragment instance) {
    // get is called on each provider on every injection, so the provider alone decides whether two
    // fragments receive the same instance.
    injectContactsBookController(instance, contactsBookControllerProvider.get());
    injectLocalContactNamesStore(instance, localContactNamesStoreProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectContactsBookController(ContactsBookFragment instance,
      ContactsBookController contactsBookController) {
    // These static methods write the fragment's fields directly, so those fields must stay visible
    // from this package. They do no null check on the value.
    instance.contactsBookController = contactsBookController;
  }

  public static void injectLocalContactNamesStore(ContactsBookFragment instance,
      LocalContactNamesStore localContactNamesStore) {
    instance.localContactNamesStore = localContactNamesStore;
  }

  public static void injectSession(ContactsBookFragment instance, Session session) {
    instance.session = session;
  }
}
