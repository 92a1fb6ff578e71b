// Stands in for the SDK's KnockRoomTask, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.membership.joining

import javax.inject.Inject

class KnockRoomTask @Inject constructor()
