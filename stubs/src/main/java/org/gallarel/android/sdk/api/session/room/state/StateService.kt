// Stands in for the SDK's room state service.
package org.gallarel.android.sdk.api.session.room.state

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.powerlevels.RoomPowerLevels

interface StateService {
    fun getStateEvent(eventType: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): Event?
    fun getStateEvents(eventTypes: Set<String>, stateKey: QueryStringValue = QueryStringValue.NoCondition): List<Event>
    fun getRoomPowerLevels(): RoomPowerLevels
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String
}
