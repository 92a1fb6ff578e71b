// Stands in for the SDK's ResolveRoomStateTask, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.peeking

import javax.inject.Inject

class ResolveRoomStateTask @Inject constructor()
