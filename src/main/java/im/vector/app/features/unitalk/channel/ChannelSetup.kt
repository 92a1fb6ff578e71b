/*
 * Creates a discussion room for a channel and links the two both ways. createDiscussion creates
 * the room with a state event that points back to the channel, then writes the new room id into
 * the channel's marker event. channelMarker gives the plain marker, version 1, with no discussion
 * link.
 */
package im.vector.app.features.unitalk.channel

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomStateEvent

/**
 * Создание комнаты обсуждения для канала.
 */
object ChannelSetup {

    /** Стейт, помечающий комнату каналом. */
    fun channelMarker() = CreateRoomStateEvent("im.unitalk.channel", mapOf("v" to 1))

    /**
     * Создаёт «<имя канала> · обсуждение» и прописывает её в стейт канала. Возвращает id комнаты
     * обсуждения.
     */
    suspend fun createDiscussion(
            session: Session,
            channelRoomId: String,
            channelName: String,
    ): String {
        val params = CreateRoomParams().apply {
            name = "$channelName · обсуждение"
            visibility = RoomDirectoryVisibility.PRIVATE
            preset = CreateRoomPreset.PRESET_PUBLIC_CHAT
            // The back-link goes into the initial state, so the room carries it from the moment it
            // is created.
            initialStates.add(
                CreateRoomStateEvent(
                    type = "im.unitalk.discussion",
                    content = mapOf("channel_room_id" to channelRoomId),
                )
            )
        }
        // The new room id is needed for the channel state write below.
        val discussionRoomId = session.roomService().createRoom(params)

        // Канал получает атрибут discussion_room_id.
        session.getRoom(channelRoomId)?.stateService()?.sendStateEvent(
            eventType = "im.unitalk.channel",
            stateKey = "",
            body = mapOf("v" to 1, "discussion_room_id" to discussionRoomId),
        )
        // The id is returned even when getRoom finds no channel room and the state write is
        // skipped.
        return discussionRoomId
    }
}
