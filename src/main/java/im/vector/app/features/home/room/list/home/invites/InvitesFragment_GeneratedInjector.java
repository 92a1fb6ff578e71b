package im.vector.app.features.home.room.list.home.invites;

/**
 * A component implements this to fill the injected fields of an existing InvitesFragment.
 */
public interface InvitesFragment_GeneratedInjector {
  void injectInvitesFragment(InvitesFragment fragment);
}
