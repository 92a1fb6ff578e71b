package im.vector.app.features.call

import org.gallarel.android.sdk.api.session.Session

/**
 * The call features of a session that the timeline needs: whether the homeserver maps rooms to
 * virtual (call) rooms, and the mapping. The homeserver announces no virtual-room protocol, so
 * no room has a virtual room.
 */
class VectorCallService {
    val protocolChecker = ProtocolChecker()
    val userMapper = UserMapper()

    /** Which call protocols the homeserver supports. */
    class ProtocolChecker {
        val supportVirtualRooms: Boolean = false
    }

    /** Maps a room to its virtual room. */
    class UserMapper {
        fun virtualRoomForNativeRoom(roomId: String): String? = null
    }
}

private val vectorCallServices = java.util.WeakHashMap<Session, VectorCallService>()

/** The call service of this session, made on first use. */
val Session.vectorCallService: VectorCallService
    get() = synchronized(vectorCallServices) { vectorCallServices.getOrPut(this) { VectorCallService() } }
