/*
 * Builds ContactsBookViewModel instances from a given initial state; get and the static
 * newInstance both call the constructor, and create just returns a new factory.
 */
package im.vector.app.features.contactsbook;

public final class ContactsBookViewModel_Factory {
  public ContactsBookViewModel_Factory() {
  }

  public ContactsBookViewModel get(ContactsBookViewState initialState) {
    return newInstance(initialState);
  }

  public static ContactsBookViewModel_Factory create() {
    return new ContactsBookViewModel_Factory();
  }

  public static ContactsBookViewModel newInstance(ContactsBookViewState initialState) {
    return new ContactsBookViewModel(initialState);
  }
}
