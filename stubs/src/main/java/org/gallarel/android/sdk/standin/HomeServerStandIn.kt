// Stands in for the homeserver the SDK talks to: an in-process store shared by every Session of
// the process (users, devices, rooms with state and timeline, account data, to-device queues,
// profiles, presence, pushers, media on disk), served over HTTP by StandInHttpServer for the app's own calls.
// With -Dstandin.store=FILE the store is kept in that JSON file between starts, and shared by the starts
// that run at the same time: each change is made under the file's lock on its latest content and saved,
// and what another process stored reaches this one's connected devices.
package org.gallarel.android.sdk.standin

import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.pushers.HttpPusher
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import java.io.File
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.BasicFileAttributes
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The homeserver stand-in. Every call is synchronised on the object, and every change bumps
 * [changes] so live queries recompute.
 */
object HomeServerStandIn {

    const val SERVER_NAME = "localhost"
    const val TYPING_TIMEOUT_MS = 30_000L
    /** A user whose client was last active longer ago than this (as when their start ended) counts as offline, as a homeserver takes one who stopped syncing. */
    const val PRESENCE_TIMEOUT_MS = 60_000L

    /** A registered user and their profile, presence and devices. */
    class UserRecord(val userId: String, var password: String) {
        var displayName: String? = userId.removePrefix("@").substringBefore(":")
        var avatarUrl: String? = null
        val profileFields = LinkedHashMap<String, Any>()
        var presence: String = "offline"
        var lastActiveTs: Long? = null
        var statusMessage: String? = null
        val devices = LinkedHashMap<String, DeviceRecord>()
        val accountData = LinkedHashMap<String, Content>()
        val pushers = LinkedHashMap<String, HttpPusher>()
    }

    /** A signed-in device: its access token, display name and when and from where it was last seen. */
    class DeviceRecord(val deviceId: String, val accessToken: String, var displayName: String?) {
        var lastSeenTs: Long = System.currentTimeMillis()
        var lastSeenIp: String = "127.0.0.1"
    }

    /** A room: its state by (type, state key), its timeline and its per-user tags and account data. */
    class RoomRecord(val roomId: String) {
        val state = LinkedHashMap<Pair<String, String>, Event>()
        val timeline = ArrayList<Event>()
        val tags = HashMap<String, MutableMap<String, Double?>>()
        val accountData = HashMap<String, MutableMap<String, Content>>()
        /** The read receipt of each user: the event read up to and when. */
        val readReceipts = HashMap<String, Pair<String, Long>>()
        var isLocal = false
        /** Who is typing, since when: a homeserver forgets it after [TYPING_TIMEOUT_MS] (as when the typing user's start ended). */
        val typing = LinkedHashMap<String, Long>()
    }

    /** Receives what the server delivers to one device. */
    interface Delivery {
        val userId: String
        val deviceId: String
        fun onRoomEvent(roomId: String, event: Event)
        fun onToDeviceEvent(event: Event)
    }

    class MediaRecord(val file: File, val contentType: String, val fileName: String?)

    private val users = LinkedHashMap<String, UserRecord>()
    private val rooms = LinkedHashMap<String, RoomRecord>()
    private val toDeviceQueues = HashMap<Pair<String, String>, ArrayList<Event>>()
    private val deliveries = CopyOnWriteArrayList<Delivery>()
    private val media = HashMap<String, MediaRecord>()
    private val usernames = LinkedHashMap<String, String>() // username -> userId
    private val bios = HashMap<String, String>()
    private val _changes = MutableStateFlow(0L)
    private var counter = 0L

    /** Increases on every change of the store. */
    val changes: StateFlow<Long> = _changes

    /** Where uploaded media is kept. */
    var mediaDir: File = File(System.getProperty("java.io.tmpdir"), "standin-media")

    /** The file the store is kept in between starts; null keeps it in memory only. */
    private var storeFile: File? = null

    /** The store file as this process last read or wrote it; another stamp means another process changed it. */
    private var storeStamp: Any? = null

    /** The store file's lock while this process changes the store. */
    private var storeLock: FileLock? = null

    /** Room events that another process stored, not yet delivered to this process's devices. */
    private val arrived = ArrayList<Pair<String, Event>>()

    private var follower: Thread? = null

    private fun changed() {
        _changes.value = ++counter
        storeFile?.let { file ->
            runCatching { save(file); storeStamp = stampOf(file) }.onFailure { System.err.println("standin: the store can't be saved in $file: $it") }
        }
    }

    /** Runs a change of the store; with a store file, under its lock and on its latest content, so no other process's change is lost. */
    private inline fun <T> change(block: () -> T): T = synchronized(this) {
        val file = storeFile
        if (file == null || storeLock != null) return@synchronized block()
        file.absoluteFile.parentFile.mkdirs()
        FileChannel.open(File(file.path + ".lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).use { channel ->
            storeLock = channel.lock()
            try {
                refresh(file)
                block()
            } finally {
                storeLock = null
            }
        }
    }

    private fun nextId(prefix: String) = "$prefix${UUID.randomUUID().toString().replace("-", "").take(18)}:$SERVER_NAME"

    // region users and devices

    /** Registers [userId] if needed and signs a new device in; returns (deviceId, accessToken). */
    fun login(userId: String, password: String, deviceId: String? = null, deviceName: String? = null): Pair<String, String> = change {
        val user = users.getOrPut(userId) { UserRecord(userId, password) }
        require(user.password == password) { "M_FORBIDDEN: invalid password" }
        val device = deviceId ?: UUID.randomUUID().toString().take(10).uppercase()
        val record = user.devices.getOrPut(device) {
            DeviceRecord(device, "syt_" + UUID.randomUUID().toString().replace("-", ""), deviceName)
        }
        record.lastSeenTs = System.currentTimeMillis()
        changed()
        device to record.accessToken
    }

    /** The user a still valid access token belongs to; marks its device as seen now. */
    @Synchronized
    fun userForToken(token: String?): String? {
        token ?: return null
        users.values.forEach { user ->
            user.devices.values.firstOrNull { it.accessToken == token }?.let {
                it.lastSeenTs = System.currentTimeMillis()
                return user.userId
            }
        }
        return null
    }

    /** The devices of [userId] as the server lists them. */
    @Synchronized
    fun deviceRecords(userId: String): List<DeviceRecord> = users[userId]?.devices?.values?.toList().orEmpty()

    fun renameDevice(userId: String, deviceId: String, displayName: String) = change {
        val device = users[userId]?.devices?.get(deviceId) ?: error("M_NOT_FOUND: unknown device $deviceId")
        device.displayName = displayName
        changed()
    }

    /** Signs the devices out: their tokens stop working and nothing more is delivered to them. */
    fun deleteDevices(userId: String, deviceIds: List<String>) {
        change {
            val user = users[userId] ?: error("M_NOT_FOUND: unknown user $userId")
            deviceIds.forEach { user.devices.remove(it); toDeviceQueues.remove(userId to it) }
            changed()
        }
        deliveries.removeAll { it.userId == userId && it.deviceId in deviceIds }
    }

    @Synchronized
    fun user(userId: String): UserRecord? = users[userId]

    @Synchronized
    fun devices(userId: String): List<String> = users[userId]?.devices?.keys?.toList().orEmpty()

    fun changePassword(userId: String, oldPassword: String, newPassword: String) = change {
        val user = users[userId] ?: error("M_NOT_FOUND")
        require(user.password == oldPassword) { "M_FORBIDDEN: invalid password" }
        user.password = newPassword
        changed()
    }

    fun <T> updateUser(userId: String, block: UserRecord.() -> T): T = change {
        val user = users[userId] ?: error("M_NOT_FOUND: unknown user $userId")
        user.block().also { changed() }
    }

    /** Sets a pusher of [userId], replacing the one with the same push key. */
    @Synchronized
    fun setPusher(userId: String, pusher: HttpPusher) {
        updateUser(userId) { pushers[pusher.pushkey] = pusher }
    }

    @Synchronized
    fun pushers(userId: String): List<HttpPusher> = users[userId]?.pushers?.values?.toList().orEmpty()

    // endregion

    // region account data

    @Synchronized
    fun userAccountData(userId: String, type: String): Content? = users[userId]?.accountData?.get(type)

    @Synchronized
    fun userAccountDataAll(userId: String): Map<String, Content> = users[userId]?.accountData?.toMap().orEmpty()

    @Synchronized
    fun setUserAccountData(userId: String, type: String, content: Content) {
        updateUser(userId) { accountData[type] = content }
    }

    @Synchronized
    fun roomAccountData(userId: String, roomId: String, type: String): Content? =
            rooms[roomId]?.accountData?.get(userId)?.get(type)

    fun setRoomAccountData(userId: String, roomId: String, type: String, content: Content) = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        room.accountData.getOrPut(userId) { LinkedHashMap() }[type] = content
        changed()
    }

    // endregion

    // region rooms

    @Synchronized
    fun room(roomId: String): RoomRecord? = rooms[roomId]

    @Synchronized
    fun roomIds(): List<String> = rooms.keys.toList()

    /** Creates a room for [creator] with the given initial state and invites; returns its id. */
    fun createRoom(
            creator: String,
            initialState: List<Triple<String, String, Content>>,
            invites: List<String>,
            isDirect: Boolean,
            local: Boolean = false
    ): String = change {
        invites.forEach(::checkInvitee)
        val roomId = if (local) "!local.${UUID.randomUUID()}:$SERVER_NAME" else nextId("!")
        val room = RoomRecord(roomId).also { it.isLocal = local }
        rooms[roomId] = room
        appendState(room, creator, EventType.STATE_ROOM_CREATE, "", mapOf("creator" to creator))
        appendState(room, creator, EventType.STATE_ROOM_MEMBER, creator, memberContent(creator, Membership.JOIN))
        appendState(room, creator, EventType.STATE_ROOM_POWER_LEVELS, "", mapOf("users" to mapOf(creator to 100), "events_default" to 0))
        initialState.forEach { (type, key, content) -> appendState(room, creator, type, key, content) }
        invites.forEach { invitee ->
            appendState(room, creator, EventType.STATE_ROOM_MEMBER, invitee,
                    memberContent(invitee, Membership.INVITE) + if (isDirect) mapOf("is_direct" to true) else emptyMap())
        }
        if (isDirect) invites.forEach { markDirect(creator, it, roomId); markDirect(it, creator, roomId) }
        changed()
        roomId
    }

    /** A homeserver refuses to invite what is not a user id. */
    private fun checkInvitee(userId: String) {
        require(Regex("^@[^:@\\s]+:\\S+$").matches(userId)) { "M_INVALID_PARAM: '$userId' is not a user id" }
    }

    private fun markDirect(userId: String, otherUserId: String, roomId: String) {
        val user = users[userId] ?: return
        @Suppress("UNCHECKED_CAST")
        val direct = (user.accountData[EventType.DIRECT] ?: emptyMap()).mapValues { (it.value as? List<String>).orEmpty() }.toMutableMap()
        direct[otherUserId] = (direct[otherUserId].orEmpty() + roomId).distinct()
        user.accountData[EventType.DIRECT] = direct
    }

    private fun memberContent(userId: String, membership: Membership): Content {
        val user = users[userId]
        return listOfNotNull(
                "membership" to membership.value,
                user?.displayName?.let { "displayname" to it },
                user?.avatarUrl?.let { "avatar_url" to it }
        ).toMap()
    }

    fun deleteRoom(roomId: String) = change {
        rooms.remove(roomId)
        changed()
    }

    /** The membership of [userId] in [roomId], or null when it has none. */
    @Synchronized
    fun membership(roomId: String, userId: String): Membership? {
        val value = rooms[roomId]?.state?.get(EventType.STATE_ROOM_MEMBER to userId)?.content?.get("membership") as? String
        return Membership.values().firstOrNull { it.value == value }
    }

    @Synchronized
    fun members(roomId: String): Map<String, Membership> = rooms[roomId]?.state.orEmpty()
            .filterKeys { it.first == EventType.STATE_ROOM_MEMBER }
            .mapNotNull { (key, event) ->
                val value = event.content?.get("membership") as? String
                Membership.values().firstOrNull { it.value == value }?.let { key.second to it }
            }.toMap()

    fun setMembership(roomId: String, sender: String, userId: String, membership: Membership, reason: String? = null) = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        if (membership == Membership.INVITE) checkInvitee(userId)
        // Joining a direct chat it was invited to makes it one of the user's direct chats too.
        room.state[EventType.STATE_ROOM_MEMBER to userId]?.takeIf { membership == Membership.JOIN && it.content?.get("is_direct") == true }
                ?.let { markDirect(userId, it.senderId!!, roomId) }
        val content = memberContent(userId, membership) + listOfNotNull(reason?.let { "reason" to it })
        appendState(room, sender, EventType.STATE_ROOM_MEMBER, userId, content)
        changed()
    }

    /**
     * Removes (kicks) [userId] from [roomId]: [sender] must be joined, reach the room's "kick" power
     * level (50 unless set) and stand above the target's level; the target must be joined or invited.
     */
    fun kick(roomId: String, sender: String, userId: String, reason: String? = null) = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        checkJoined(room, sender)
        val target = membership(roomId, userId)
        require(target == Membership.JOIN || target == Membership.INVITE) { "M_FORBIDDEN: $userId is not in $roomId" }
        val levels = room.state[EventType.STATE_ROOM_POWER_LEVELS to ""]?.content.orEmpty()
        fun levelOf(id: String) = ((levels["users"] as? Map<*, *>)?.get(id) as? Number ?: levels["users_default"] as? Number)?.toInt() ?: 0
        val kickLevel = (levels["kick"] as? Number)?.toInt() ?: 50
        require(levelOf(sender) >= kickLevel && levelOf(sender) > levelOf(userId)) { "M_FORBIDDEN: $sender may not remove $userId" }
        setMembership(roomId, sender, userId, Membership.LEAVE, reason)
    }

    @Synchronized
    fun stateEvent(roomId: String, type: String, stateKey: String): Event? = rooms[roomId]?.state?.get(type to stateKey)

    @Synchronized
    fun stateEvents(roomId: String): List<Event> = rooms[roomId]?.state?.values?.toList().orEmpty()

    /** Sends a state event; returns its event id. */
    fun sendStateEvent(roomId: String, sender: String, type: String, stateKey: String, content: Content): String = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        checkJoined(room, sender)
        appendState(room, sender, type, stateKey, content).eventId!!.also { changed() }
    }

    /** Sends a timeline event; returns its event id. */
    fun sendEvent(roomId: String, sender: String, type: String, content: Content): String {
        val event = change {
            val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
            checkJoined(room, sender)
            newEvent(room.roomId, sender, type, content, null).also {
                room.timeline.add(it)
                changed()
            }
        }
        deliverRoomEvent(roomId, event)
        return event.eventId!!
    }

    /**
     * Redacts [eventId] of [roomId] for its sender [sender]: the event keeps its place with an empty
     * content, and a redaction event naming it follows; returns the redaction's id.
     */
    fun redact(roomId: String, sender: String, eventId: String, reason: String?): String {
        val event = change {
            val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
            checkJoined(room, sender)
            val index = room.timeline.indexOfFirst { it.eventId == eventId }
            require(index >= 0) { "M_NOT_FOUND: unknown event $eventId" }
            require(room.timeline[index].senderId == sender) { "M_FORBIDDEN: $sender may not redact $eventId" }
            room.timeline[index] = room.timeline[index].copy(content = emptyMap())
            newEvent(roomId, sender, EventType.REDACTION, mapOf("redacts" to eventId) + listOfNotNull(reason?.let { "reason" to it }), null).also {
                room.timeline.add(it)
                changed()
            }
        }
        deliverRoomEvent(roomId, event)
        return event.eventId!!
    }

    @Synchronized
    fun timeline(roomId: String): List<Event> = rooms[roomId]?.timeline?.toList().orEmpty()

    /** Marks [userId] as typing in [roomId], or no longer typing. */
    fun setTyping(roomId: String, userId: String, isTyping: Boolean) = change {
        val typing = rooms[roomId]?.typing ?: return@change
        if (isTyping) typing[userId] = System.currentTimeMillis()
        if (isTyping || typing.remove(userId) != null) changed()
    }

    @Synchronized
    fun typingUsers(roomId: String): List<String> =
            rooms[roomId]?.typing.orEmpty().filterValues { it > System.currentTimeMillis() - TYPING_TIMEOUT_MS }.keys.toList()

    /** Records that [userId] has read [roomId] up to [eventId]; as a homeserver, never back to an older event than the one read. */
    fun setReadReceipt(roomId: String, userId: String, eventId: String) = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        val read = room.readReceipts[userId]?.first
        if (read == eventId || room.timeline.indexOfFirst { it.eventId == eventId } < room.timeline.indexOfFirst { it.eventId == read }) return@change
        room.readReceipts[userId] = eventId to System.currentTimeMillis()
        changed()
    }

    /** The read receipts of [roomId]: user id to (event id, timestamp). */
    @Synchronized
    fun readReceipts(roomId: String): Map<String, Pair<String, Long>> = rooms[roomId]?.readReceipts?.toMap().orEmpty()

    private fun checkJoined(room: RoomRecord, userId: String) {
        val membership = room.state[EventType.STATE_ROOM_MEMBER to userId]?.content?.get("membership")
        require(membership == Membership.JOIN.value) { "M_FORBIDDEN: $userId is not in ${room.roomId}" }
    }

    private fun appendState(room: RoomRecord, sender: String, type: String, stateKey: String, content: Content): Event {
        val event = newEvent(room.roomId, sender, type, content, stateKey, room.state[type to stateKey]?.content)
        room.state[type to stateKey] = event
        room.timeline.add(event)
        return event
    }

    private fun newEvent(roomId: String, sender: String, type: String, content: Content, stateKey: String?, prev: Content? = null) = Event(
            type = type,
            eventId = "$" + UUID.randomUUID().toString().replace("-", "") + ":" + SERVER_NAME,
            content = content,
            prevContent = prev,
            originServerTs = System.currentTimeMillis(),
            senderId = sender,
            stateKey = stateKey,
            roomId = roomId
    )

    private fun deliverRoomEvent(roomId: String, event: Event) {
        val members = members(roomId).filterValues { it == Membership.JOIN }.keys
        deliveries.filter { it.userId in members }.forEach { it.onRoomEvent(roomId, event) }
    }

    @Synchronized
    fun tags(roomId: String, userId: String): Map<String, Double?> = rooms[roomId]?.tags?.get(userId)?.toMap().orEmpty()

    fun setTag(roomId: String, userId: String, tag: String, order: Double?, remove: Boolean = false) = change {
        val room = rooms[roomId] ?: error("M_NOT_FOUND: unknown room $roomId")
        val tags = room.tags.getOrPut(userId) { LinkedHashMap() }
        if (remove) tags.remove(tag) else tags[tag] = order
        changed()
    }

    // endregion

    // region to-device

    /** Queues [content] for each (user, device); "*" means every device of the user. */
    fun sendToDevice(sender: String, type: String, messages: Map<String, Map<String, Content>>) {
        val touched = ArrayList<Pair<String, String>>()
        change {
            messages.forEach { (userId, perDevice) ->
                perDevice.forEach { (deviceId, content) ->
                    val targets = if (deviceId == "*") devices(userId) else listOf(deviceId)
                    targets.forEach { device ->
                        val event = Event(type = type, content = content, senderId = sender, originServerTs = System.currentTimeMillis())
                        toDeviceQueues.getOrPut(userId to device) { ArrayList() }.add(event)
                        touched.add(userId to device)
                    }
                }
            }
            changed()
        }
        deliveries.filter { (it.userId to it.deviceId) in touched }.forEach { drainToDevice(it) }
    }

    /** Hands every queued to-device event of the delivery's device to it. */
    fun drainToDevice(delivery: Delivery) {
        val events = change {
            toDeviceQueues.remove(delivery.userId to delivery.deviceId).orEmpty().also { if (it.isNotEmpty()) changed() }
        }
        events.forEach { delivery.onToDeviceEvent(it) }
    }

    fun connect(delivery: Delivery) {
        deliveries.add(delivery)
        drainToDevice(delivery)
    }

    fun disconnect(delivery: Delivery) {
        deliveries.remove(delivery)
    }

    // endregion

    // region media

    /** Stores an upload; returns its mxc URI. */
    fun storeMedia(bytes: ByteArray, contentType: String, fileName: String?): String = change {
        mediaDir.mkdirs()
        val mediaId = UUID.randomUUID().toString().replace("-", "")
        val file = File(mediaDir, mediaId)
        file.writeBytes(bytes)
        media[mediaId] = MediaRecord(file, contentType, fileName)
        changed()
        "mxc://$SERVER_NAME/$mediaId"
    }

    /** Finds stored media from an mxc URI or a "server/mediaId" path. */
    @Synchronized
    fun media(mxcOrPath: String): MediaRecord? {
        val path = mxcOrPath.removePrefix("mxc://").trimStart('/')
        val mediaId = path.substringAfter('/').substringBefore('/').substringBefore('?')
        return media[mediaId]?.takeIf { it.file.exists() }
    }

    // endregion

    // region usernames (the app's own /_unitalk registry)

    private val usernamePattern = Regex("^[a-zA-Z0-9_]{3,30}$")

    /** "ok", "invalid_format" or "already_taken". */
    @Synchronized
    fun checkUsername(username: String, forUser: String? = null): String = when {
        !usernamePattern.matches(username) -> "invalid_format"
        usernames[username.lowercase()]?.let { it != forUser } == true -> "already_taken"
        else -> "ok"
    }

    fun setUsername(userId: String, username: String): String = change {
        val check = checkUsername(username, userId)
        if (check == "ok") {
            usernames.entries.removeAll { it.value == userId }
            usernames[username.lowercase()] = userId
            changed()
        }
        check
    }

    @Synchronized
    fun resolveUsername(username: String): String? = usernames[username.lowercase()]

    @Synchronized
    fun usernameOf(userId: String): String? = usernames.entries.firstOrNull { it.value == userId }?.key

    @Synchronized
    fun searchUsernames(query: String): List<Pair<String, String>> =
            usernames.entries.filter { it.key.contains(query.lowercase()) }.take(20).map { it.key to it.value }

    fun setBio(userId: String, bio: String) = change {
        bios[userId] = bio
        changed()
    }

    @Synchronized
    fun bio(userId: String): String? = bios[userId]

    // endregion

    // region the store file

    /** Keeps the store in [file] from now on (in memory only when null): what is in memory is replaced by the file's content, when it exists. */
    @Synchronized
    fun open(file: File?) {
        users.clear(); rooms.clear(); toDeviceQueues.clear(); media.clear(); usernames.clear(); bios.clear()
        storeFile = file
        storeStamp = null
        if (file != null && follower == null) follower = thread(isDaemon = true, name = "standin-store") { follow() }
        change {
            arrived.clear()
            changed()
        }
    }

    /** Reads the store file again when another process changed it since this one last read or wrote it; the room events it brings wait in [arrived]. */
    private fun refresh(file: File) {
        val stamp = stampOf(file)
        if (stamp == storeStamp) return
        val known = rooms.mapValues { (_, room) -> room.timeline.mapTo(HashSet()) { it.eventId } }
        users.clear(); rooms.clear(); toDeviceQueues.clear(); media.clear(); usernames.clear(); bios.clear()
        if (stamp != null) load(storeAdapter.fromJson(file.readText()).orEmpty())
        storeStamp = stamp
        rooms.values.forEach { room -> room.timeline.filter { it.eventId !in known[room.roomId].orEmpty() }.mapTo(arrived) { room.roomId to it } }
        _changes.value = ++counter
    }

    /** The file's identity, time and size: each save replaces the file, so they change with each. */
    private fun stampOf(file: File): Any? = runCatching {
        Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).let { listOf(it.fileKey(), it.lastModifiedTime(), it.size()) }
    }.getOrNull()

    /** Follows the store file: what other processes store there reaches the devices connected here, as their sync would bring it. */
    private fun follow() {
        while (true) {
            Thread.sleep(100)
            val events = synchronized(this) {
                storeFile?.let { runCatching { refresh(it) }.onFailure { e -> System.err.println("standin: the store can't be read from $it: $e") } }
                arrived.toList().also { arrived.clear() }
            }
            events.forEach { (roomId, event) -> deliverRoomEvent(roomId, event) }
            deliveries.filter { synchronized(this) { !toDeviceQueues[it.userId to it.deviceId].isNullOrEmpty() } }.forEach { drainToDevice(it) }
        }
    }

    private val storeAdapter by lazy {
        MatrixJsonParser.getMoshi().adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).serializeNulls().indent(" ")
    }

    init {
        // Declared after everything the store holds, so those are set up when the file is read.
        System.getProperty("standin.store")?.takeIf { it.isNotEmpty() }?.let { open(File(it)) }
    }

    private fun save(file: File) {
        val users = users.values.map { u ->
            mapOf("userId" to u.userId, "password" to u.password, "displayName" to u.displayName, "avatarUrl" to u.avatarUrl,
                    "profileFields" to u.profileFields, "presence" to u.presence, "lastActiveTs" to u.lastActiveTs, "statusMessage" to u.statusMessage,
                    "accountData" to u.accountData, "pushers" to u.pushers.values.map { p ->
                mapOf("pushkey" to p.pushkey, "appId" to p.appId, "profileTag" to p.profileTag, "lang" to p.lang, "appDisplayName" to p.appDisplayName,
                        "deviceDisplayName" to p.deviceDisplayName, "url" to p.url, "enabled" to p.enabled, "deviceId" to p.deviceId, "append" to p.append,
                        "withEventIdOnly" to p.withEventIdOnly)
            }, "devices" to u.devices.values.map { d ->
                mapOf("deviceId" to d.deviceId, "accessToken" to d.accessToken, "displayName" to d.displayName, "lastSeenTs" to d.lastSeenTs, "lastSeenIp" to d.lastSeenIp)
            })
        }
        val rooms = rooms.values.map { r ->
            mapOf("roomId" to r.roomId, "isLocal" to r.isLocal, "state" to r.state.values.map(::eventJson),
                    "timeline" to r.timeline.map(::eventJson), "tags" to r.tags, "accountData" to r.accountData,
                    "readReceipts" to r.readReceipts.mapValues { mapOf("eventId" to it.value.first, "ts" to it.value.second) }, "typing" to r.typing)
        }
        val toDevice = toDeviceQueues.map { (key, events) -> mapOf("userId" to key.first, "deviceId" to key.second, "events" to events.map(::eventJson)) }
        val media = media.mapValues { (_, m) -> mapOf("file" to m.file.path, "contentType" to m.contentType, "fileName" to m.fileName) }
        val json = storeAdapter.toJson(mapOf("users" to users, "rooms" to rooms, "toDevice" to toDevice, "media" to media, "usernames" to usernames, "bios" to bios))
        file.absoluteFile.parentFile.mkdirs()
        val temp = File(file.path + ".tmp").apply { writeText(json) }
        temp.renameTo(file)
    }

    private fun eventJson(e: Event) = mapOf("type" to e.type, "eventId" to e.eventId, "content" to e.content, "prevContent" to e.prevContent,
            "originServerTs" to e.originServerTs, "senderId" to e.senderId, "stateKey" to e.stateKey, "roomId" to e.roomId)

    @Suppress("UNCHECKED_CAST")
    private fun load(json: Map<String, Any?>) {
        fun list(value: Any?) = (value as? List<Map<String, Any?>>).orEmpty()
        fun map(value: Any?) = (value as? Map<String, Any?>).orEmpty()
        fun event(e: Map<String, Any?>) = Event(type = e["type"] as String?, eventId = e["eventId"] as String?, content = e["content"] as Content?,
                prevContent = e["prevContent"] as Content?, originServerTs = (e["originServerTs"] as Number?)?.toLong(), senderId = e["senderId"] as String?,
                stateKey = e["stateKey"] as String?, roomId = e["roomId"] as String?)
        list(json["users"]).forEach { u ->
            users[u["userId"] as String] = UserRecord(u["userId"] as String, u["password"] as String).apply {
                displayName = u["displayName"] as String?
                avatarUrl = u["avatarUrl"] as String?
                profileFields.putAll(map(u["profileFields"]) as Map<String, Any>)
                presence = u["presence"] as String
                lastActiveTs = (u["lastActiveTs"] as Number?)?.toLong()
                statusMessage = u["statusMessage"] as String?
                accountData.putAll(map(u["accountData"]) as Map<String, Content>)
                list(u["pushers"]).forEach { p ->
                    pushers[p["pushkey"] as String] = HttpPusher(p["pushkey"] as String, p["appId"] as String, p["profileTag"] as String, p["lang"] as String,
                            p["appDisplayName"] as String, p["deviceDisplayName"] as String, p["url"] as String, p["enabled"] == true,
                            p["deviceId"] as String, p["append"] == true, p["withEventIdOnly"] == true)
                }
                list(u["devices"]).forEach { d ->
                    devices[d["deviceId"] as String] = DeviceRecord(d["deviceId"] as String, d["accessToken"] as String, d["displayName"] as String?).apply {
                        lastSeenTs = (d["lastSeenTs"] as Number).toLong()
                        lastSeenIp = d["lastSeenIp"] as String
                    }
                }
            }
        }
        list(json["rooms"]).forEach { r ->
            rooms[r["roomId"] as String] = RoomRecord(r["roomId"] as String).apply {
                isLocal = r["isLocal"] == true
                list(r["state"]).map(::event).forEach { state[it.type!! to it.stateKey!!] = it }
                list(r["timeline"]).mapTo(timeline, ::event)
                map(r["tags"]).forEach { (userId, tags) -> this.tags[userId] = LinkedHashMap((tags as Map<String, Number?>).mapValues { it.value?.toDouble() }) }
                map(r["accountData"]).forEach { (userId, data) -> accountData[userId] = LinkedHashMap(data as Map<String, Content>) }
                map(r["readReceipts"]).forEach { (userId, receipt) -> map(receipt).let { readReceipts[userId] = it["eventId"] as String to (it["ts"] as Number).toLong() } }
                map(r["typing"]).forEach { (userId, since) -> typing[userId] = (since as Number).toLong() }
            }
        }
        list(json["toDevice"]).forEach { q -> toDeviceQueues[q["userId"] as String to q["deviceId"] as String] = ArrayList(list(q["events"]).map(::event)) }
        map(json["media"]).forEach { (id, m) ->
            m as Map<String, String?>
            media[id] = MediaRecord(File(m["file"]!!), m["contentType"]!!, m["fileName"])
        }
        usernames.putAll(map(json["usernames"]) as Map<String, String>)
        bios.putAll(map(json["bios"]) as Map<String, String>)
    }

    // endregion
}
