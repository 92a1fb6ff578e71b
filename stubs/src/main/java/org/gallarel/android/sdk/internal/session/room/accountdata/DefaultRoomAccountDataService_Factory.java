// Stands in for the Dagger-generated assisted factory of the SDK's DefaultRoomAccountDataService (Dagger does not
// generate it for the Kotlin-compiled class); first-commit DefaultRoomAccountDataService_Factory_Impl delegates to it.
package org.gallarel.android.sdk.internal.session.room.accountdata;

public final class DefaultRoomAccountDataService_Factory {
  public DefaultRoomAccountDataService_Factory() {
  }

  public DefaultRoomAccountDataService get(String roomId) {
    return newInstance(roomId);
  }

  public static DefaultRoomAccountDataService_Factory create() {
    return new DefaultRoomAccountDataService_Factory();
  }

  public static DefaultRoomAccountDataService newInstance(String roomId) {
    return new DefaultRoomAccountDataService(roomId);
  }
}
