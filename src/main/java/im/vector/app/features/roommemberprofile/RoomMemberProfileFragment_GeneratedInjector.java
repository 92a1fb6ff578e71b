package im.vector.app.features.roommemberprofile;

/**
 * The component implements this to fill the injected fields of an existing
 * RoomMemberProfileFragment.
 */
public interface RoomMemberProfileFragment_GeneratedInjector {
  void injectRoomMemberProfileFragment(RoomMemberProfileFragment roomMemberProfileFragment);
}
