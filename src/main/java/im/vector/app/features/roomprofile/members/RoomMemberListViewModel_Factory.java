/*
 * Builds RoomMemberListViewModel instances whose initial view state is given by the caller at each
 * get, while the comparator and session come from injected providers. It does not implement a
 * Factory interface itself; RoomMemberListViewModel_Factory_Impl wraps it behind the view model's
 * Factory interface.
 */
package im.vector.app.features.roomprofile.members;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberListViewModel_Factory {
  private final Provider<RoomMemberListComparator> roomMemberListComparatorProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberListViewModel_Factory(
      Provider<RoomMemberListComparator> roomMemberListComparatorProvider,
      Provider<Session> sessionProvider) {
    this.roomMemberListComparatorProvider = roomMemberListComparatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public RoomMemberListViewModel get(RoomMemberListViewState initialState) {
    // Providers are read at each call, so a view model gets whatever comparator and session the
    // providers yield when it is built, not when this factory was made.
    return newInstance(initialState, roomMemberListComparatorProvider.get(), sessionProvider.get());
  }

  public static RoomMemberListViewModel_Factory create(
      Provider<RoomMemberListComparator> roomMemberListComparatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberListViewModel_Factory(roomMemberListComparatorProvider, sessionProvider);
  }

  public static RoomMemberListViewModel newInstance(RoomMemberListViewState initialState,
      RoomMemberListComparator roomMemberListComparator, Session session) {
    return new RoomMemberListViewModel(initialState, roomMemberListComparator, session);
  }
}
