/*
 * Builds InviteUsersToRoomViewModel instances from an initial state that the caller passes in;
 * nothing comes from the container, so the factory holds no providers.
 */
package im.vector.app.features.invite;

public final class InviteUsersToRoomViewModel_Factory {
  public InviteUsersToRoomViewModel_Factory() {
  }

  public InviteUsersToRoomViewModel get(InviteUsersToRoomViewState initialState) {
    return newInstance(initialState);
  }

  public static InviteUsersToRoomViewModel_Factory create() {
    return new InviteUsersToRoomViewModel_Factory();
  }

  /**
   * Both get and this method end in the view model's constructor.
   */
  public static InviteUsersToRoomViewModel newInstance(InviteUsersToRoomViewState initialState) {
    return new InviteUsersToRoomViewModel(initialState);
  }
}
