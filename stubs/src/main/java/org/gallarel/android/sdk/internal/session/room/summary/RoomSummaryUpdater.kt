// Stands in for the SDK's RoomSummaryUpdater, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.room.summary

import javax.inject.Inject

class RoomSummaryUpdater @Inject constructor()
