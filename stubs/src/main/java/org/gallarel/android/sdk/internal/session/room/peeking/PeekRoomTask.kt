// Stands in for the SDK's PeekRoomTask, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.peeking

import javax.inject.Inject

class PeekRoomTask @Inject constructor()
