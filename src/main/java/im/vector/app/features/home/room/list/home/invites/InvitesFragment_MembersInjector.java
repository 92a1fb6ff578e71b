/*
 * Fills the injectable fields of an already constructed InvitesFragment. The injector keeps one
 * provider for the controller and one for the notification drawer manager, and injectMembers asks
 * each provider for a value and writes it straight into the matching fragment field. The static
 * inject methods set a single field from a value the caller already has, without going through the
 * providers.
 */
package im.vector.app.features.home.room.list.home.invites;

import dagger.MembersInjector;

import im.vector.app.features.notifications.NotificationDrawerManager;

import javax.inject.Provider;

public final class InvitesFragment_MembersInjector implements MembersInjector<InvitesFragment> {
  private final Provider<InvitesController> controllerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public InvitesFragment_MembersInjector(Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  public static MembersInjector<InvitesFragment> create(
      Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new InvitesFragment_MembersInjector(controllerProvider, notificationDrawerManagerProvider);
  }

  @Override
  public void injectMembers(InvitesFragment instance) {
    // Both providers are read on every injection, so injecting the same fragment twice replaces
    // both fields with fresh values from the providers.
    injectController(instance, controllerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
  }

  public static void injectController(InvitesFragment instance, InvitesController controller) {
    instance.controller = controller;
  }

  public static void injectNotificationDrawerManager(InvitesFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }
}
