// Stands in for the SDK's GetRoomIdByAliasTask, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.alias

import javax.inject.Inject

class GetRoomIdByAliasTask @Inject constructor()
