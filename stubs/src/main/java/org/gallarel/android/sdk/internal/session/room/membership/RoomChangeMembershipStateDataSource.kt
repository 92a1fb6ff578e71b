// Stands in for the SDK's RoomChangeMembershipStateDataSource, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.membership

import javax.inject.Inject

class RoomChangeMembershipStateDataSource @Inject constructor()
