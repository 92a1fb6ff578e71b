package im.vector.app.features.home.room.list.home.invites;

/**
 * A component implements this to fill the injected fields of an existing InvitesActivity.
 */
public interface InvitesActivity_GeneratedInjector {
  void injectInvitesActivity(InvitesActivity activity);
}
