// Stands in for the Dagger-generated assisted factory of the SDK's DefaultAliasService (Dagger does not
// generate it for the Kotlin-compiled class); first-commit DefaultAliasService_Factory_Impl delegates to it.
package org.gallarel.android.sdk.internal.session.room.alias;

public final class DefaultAliasService_Factory {
  public DefaultAliasService_Factory() {
  }

  public DefaultAliasService get(String roomId) {
    return newInstance(roomId);
  }

  public static DefaultAliasService_Factory create() {
    return new DefaultAliasService_Factory();
  }

  public static DefaultAliasService newInstance(String roomId) {
    return new DefaultAliasService(roomId);
  }
}
