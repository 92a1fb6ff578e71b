// Stands in for the SDK's event type names.
package org.gallarel.android.sdk.api.session.events.model

object EventType {
    const val MESSAGE = "m.room.message"
    const val STICKER = "m.sticker"
    const val REACTION = "m.reaction"
    const val REDACTION = "m.room.redaction"
    const val ENCRYPTED = "m.room.encrypted"
    const val DIRECT = "m.direct"
    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_CANONICAL_ALIAS = "m.room.canonical_alias"
    const val STATE_ROOM_ENCRYPTION = "m.room.encryption"
    const val STATE_SPACE_CHILD = "m.space.child"
    const val CALL_INVITE = "m.call.invite"
    const val CALL_ANSWER = "m.call.answer"
    const val CALL_HANGUP = "m.call.hangup"
    const val CALL_CANDIDATES = "m.call.candidates"
    const val CALL_NEGOTIATE = "m.call.negotiate"
    const val CALL_REPLACES = "m.call.replaces"

    val POLL_START = StableUnstableId("m.poll.start", "org.matrix.msc3381.poll.start")
    val POLL_RESPONSE = StableUnstableId("m.poll.response", "org.matrix.msc3381.poll.response")
    val POLL_END = StableUnstableId("m.poll.end", "org.matrix.msc3381.poll.end")
    val STATE_ROOM_BEACON_INFO = StableUnstableId("m.beacon_info", "org.matrix.msc3672.beacon_info")
    val BEACON_LOCATION_DATA = StableUnstableId("m.beacon", "org.matrix.msc3672.beacon")
    const val CALL_REJECT = "m.call.reject"
}
