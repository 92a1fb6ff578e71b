// Stands in for the SDK's space service.
package org.gallarel.android.sdk.api.session.space

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

interface SpaceService {
    fun getRootSpaceSummaries(): List<RoomSummary>
}
