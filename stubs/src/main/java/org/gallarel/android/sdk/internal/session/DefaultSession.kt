// Stands in for the SDK's session: a client of the homeserver stand-in for one device of a user.
// Services that have a first-commit factory are built through their constructors in the shape those
// factories use; the smaller services are answered here.
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.RoomAccountDataEvent
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService
import org.gallarel.android.sdk.api.session.events.EventStreamService
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.internal.session.content.DefaultContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.presence.PresenceService
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.search.EventAndSender
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.session.search.SearchService
import org.gallarel.android.sdk.api.session.space.SpaceService
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncService
import org.gallarel.android.sdk.api.session.todevice.ToDeviceService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.widgets.WidgetService
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContent
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.pushers.AddPusherTask
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService_Factory
import org.gallarel.android.sdk.internal.session.pushers.GetPushersTask
import org.gallarel.android.sdk.internal.session.pushers.RemovePusherTask
import org.gallarel.android.sdk.internal.session.pushers.TogglePusherTask
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.media.ClearPreviewUrlCacheTask
import org.gallarel.android.sdk.internal.session.media.UrlsExtractor
import org.gallarel.android.sdk.internal.session.profile.AddThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DeleteThreePidTask
import org.gallarel.android.sdk.internal.session.profile.FinalizeAddingThreePidTask
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.profile.RefreshUserThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.SetAvatarUrlTask
import org.gallarel.android.sdk.internal.session.profile.SetDisplayNameTask
import org.gallarel.android.sdk.internal.session.profile.ValidateSmsCodeTask
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.joining.KnockRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.user.UserStore
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported_Factory
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService_Factory
import org.gallarel.android.sdk.internal.session.media.MediaAPIProvider_Factory
import org.gallarel.android.sdk.internal.session.media.MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesAuthenticatedMediaAPIFactory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.attachments.AttachmentDecryptor
import org.gallarel.android.sdk.standin.HomeServerStandIn
import retrofit2.Retrofit
import timber.log.Timber
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class DefaultSession(
        private val context: Context,
        credentials: Credentials,
        homeServerUrl: String
) : Session, HomeServerStandIn.Delivery, SessionAccountDataService, PresenceService, UserService, SpaceService,
        SearchService, FileService, WidgetService, IntegrationManagerService, EventStreamService, AccountService {

    private val server = HomeServerStandIn

    override val myUserId: String = credentials.userId
    override val userId: String get() = myUserId
    override val deviceId: String = credentials.deviceId
    override val sessionId: String = "${credentials.userId}|${credentials.deviceId}"
    override val sessionParams = SessionParams(credentials, HomeServerConnectionConfig(Uri.parse(homeServerUrl)))
    override val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(if (request.header("Authorization") == null && request.url.toString().startsWith(homeServerUrl)) {
                    request.newBuilder().header("Authorization", "Bearer ${credentials.accessToken}").build()
                } else request)
            }
            .build()

    private val coroutineDispatchers = MatrixCoroutineDispatchers()
    private val monarchy = Monarchy()
    private val globalErrorReceiver = object : GlobalErrorReceiver {
        // Global errors are only logged in this stub. In the SDK, the receiver passes them on to
        // the session's listeners.
        override fun handleGlobalError(error: Throwable) = Timber.w(error, "Server error")
    }
    private val retrofit = Retrofit.Builder().baseUrl(homeServerUrl.trimEnd('/') + "/").client(okHttpClient).build()
    private val isAuthenticatedMediaSupported = DefaultIsAuthenticatedMediaSupported_Factory.newInstance(monarchy)
    private val contentUrlResolver: ContentUrlResolver = DefaultContentUrlResolver_Factory.newInstance(
            sessionParams.homeServerConnectionConfig,
            object : ContentScannerService {
                // Content scanning is fixed off in this stub. The SDK's service reports whether a
                // scanner is configured.
                override fun isScannerEnabled() = false
            },
            isAuthenticatedMediaSupported
    )
    private val fileUploader = FileUploader_Factory.newInstance(okHttpClient, globalErrorReceiver, context, TemporaryFileCreator(context),
            coroutineDispatchers, contentUrlResolver, Moshi.Builder().build())
    private val roomSummaryDataSource = RoomSummaryDataSource(myUserId)

    private val roomService: RoomService = DefaultRoomService_Factory.newInstance(
            monarchy, CreateRoomTask(myUserId), CreateLocalRoomTask(myUserId), DeleteLocalRoomTask(), JoinRoomTask(myUserId),
            KnockRoomTask(), MarkAllRoomsReadTask(), UpdateBreadcrumbsTask(), GetRoomIdByAliasTask(), DeleteRoomAliasTask(),
            ResolveRoomStateTask(), PeekRoomTask(), RoomGetter(myUserId, roomSummaryDataSource), roomSummaryDataSource,
            RoomChangeMembershipStateDataSource(), LeaveRoomTask(myUserId), RoomSummaryUpdater()
    )
    private val profileService: ProfileService = DefaultProfileService_Factory.newInstance(
            TaskExecutor(), monarchy, coroutineDispatchers, RefreshUserThreePidsTask(), GetProfileInfoTask(), SetDisplayNameTask(),
            retrofit.create(ProfileAPI::class.java), globalErrorReceiver, SetAvatarUrlTask(), AddThreePidTask(), ValidateSmsCodeTask(),
            FinalizeAddingThreePidTask(), DeleteThreePidTask(), PendingThreePidMapper(), UserStore(), fileUploader
    )
    private val mediaAPIProvider = MediaAPIProvider_Factory.newInstance(isAuthenticatedMediaSupported,
            MediaModule_ProvidesAuthenticatedMediaAPIFactory.providesAuthenticatedMediaAPI(retrofit),
            MediaModule_Companion_ProvidesUnauthenticatedMediaAPIFactory.providesUnauthenticatedMediaAPI(retrofit))
    private val mediaService: MediaService = DefaultMediaService_Factory.newInstance(ClearPreviewUrlCacheTask(),
            DefaultGetPreviewUrlTask_Factory.newInstance(mediaAPIProvider, globalErrorReceiver, monarchy),
            DefaultGetRawPreviewUrlTask_Factory.newInstance(mediaAPIProvider, globalErrorReceiver), UrlsExtractor(), fileUploader)
    private val toDeviceService: ToDeviceService = DefaultToDeviceService_Factory.newInstance(SendToDeviceTask(myUserId))

    private val cryptoService = DefaultCryptoService(myUserId)
    private val pushersService = DefaultPushersService_Factory.newInstance(WorkManagerProvider(), monarchy, sessionId, GetPushersTask(),
            PushGatewayNotifyTask(), AddPusherTask(myUserId), TogglePusherTask(), RemovePusherTask(), TaskExecutor(), WorkManagerConfig())
    private val listeners = CopyOnWriteArrayList<LiveEventListener>()
    private val contentDownloadStateTracker = DefaultContentDownloadStateTracker()
    private val downloadDir get() = File(context.cacheDir, "MF_${myUserId.hashCode()}")

    override fun open() {
        server.updateUser(myUserId) {
            presence = PresenceEnum.ONLINE.value
            lastActiveTs = System.currentTimeMillis()
        }
        server.connect(this)
        // Keeps the user's last activity fresh while the session runs, as a syncing client's requests do.
        coroutineScope.launch(Dispatchers.IO) {
            while (true) {
                delay(HomeServerStandIn.PRESENCE_TIMEOUT_MS / 2)
                server.user(myUserId) ?: break
                server.updateUser(myUserId) { lastActiveTs = System.currentTimeMillis() }
            }
        }
    }

    override fun close() {
        server.disconnect(this)
        server.updateUser(myUserId) { presence = PresenceEnum.OFFLINE.value }
        coroutineScope.cancel()
    }

    override fun roomService() = roomService
    override fun accountDataService(): SessionAccountDataService = this
    override fun profileService() = profileService
    override fun presenceService(): PresenceService = this
    override fun userService(): UserService = this
    override fun spaceService(): SpaceService = this
    override fun searchService(): SearchService = this
    override fun fileService(): FileService = this
    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver
    override fun contentDownloadProgressTracker(): ContentDownloadStateTracker = contentDownloadStateTracker
    override fun mediaService() = mediaService
    override fun widgetService(): WidgetService = this
    override fun integrationManagerService(): IntegrationManagerService = this
    override fun eventStreamService(): EventStreamService = this
    override fun accountService(): AccountService = this
    override fun toDeviceService() = toDeviceService
    override fun cryptoService(): CryptoService = cryptoService
    override fun pushersService(): PushersService = pushersService

    // Delivery from the server

    private val syncService = DefaultSyncService(context)

    override fun syncService(): SyncService = syncService

    override fun onRoomEvent(roomId: String, event: Event) = syncService.incrementalSync {
        listeners.forEach {
            runCatching { it.onLiveEvent(roomId, event) }.onFailure { e -> Timber.e(e, "Live event listener failed") }
        }
    }

    /**
     * To-device events go straight to the listeners without incrementalSync. In the SDK they also
     * arrive in sync responses.
     */
    override fun onToDeviceEvent(event: Event) = listeners.forEach {
        runCatching { it.onLiveToDeviceEvent(event) }.onFailure { e -> Timber.e(e, "To-device listener failed") }
    }

    // EventStreamService

    override fun addEventStreamListener(streamListener: LiveEventListener) {
        listeners.addIfAbsent(streamListener)
    }

    override fun removeEventStreamListener(streamListener: LiveEventListener) {
        listeners.remove(streamListener)
    }

    // SessionAccountDataService

    override fun getUserAccountDataEvent(type: String): UserAccountDataEvent? =
            server.userAccountData(myUserId, type)?.let { UserAccountDataEvent(type, it) }

    override fun getLiveUserAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>> =
            server.changes.map { Optional.from(getUserAccountDataEvent(type)) }.distinctUntilChanged().asLiveData()

    override fun getUserAccountDataEvents(types: Set<String>): List<UserAccountDataEvent> =
            server.userAccountDataAll(myUserId).filterKeys { types.isEmpty() || it in types }.map { UserAccountDataEvent(it.key, it.value) }

    override suspend fun updateUserAccountData(type: String, content: Content) = server.setUserAccountData(myUserId, type, content)

    override fun getRoomAccountDataEvents(types: Set<String>): List<RoomAccountDataEvent> = server.roomIds().flatMap { roomId ->
        types.mapNotNull { type -> server.roomAccountData(myUserId, roomId, type)?.let { RoomAccountDataEvent(roomId, type, it) } }
    }

    // PresenceService

    override suspend fun setMyPresence(presence: PresenceEnum, statusMsg: String?) = server.updateUser(myUserId) {
        this.presence = presence.value
        statusMessage = statusMsg
        lastActiveTs = System.currentTimeMillis()
    }

    override suspend fun fetchPresence(userId: String): UserPresence =
            roomSummaryDataSource.presenceOf(userId) ?: error("M_NOT_FOUND: unknown user $userId")

    // UserService

    override fun getUser(userId: String): User? = server.user(userId)?.let {
        synchronized(server) { User(userId, it.displayName, it.avatarUrl) }
    }

    override fun getUserLive(userId: String): LiveData<Optional<User>> =
            server.changes.map { Optional.from(getUser(userId)) }.distinctUntilChanged().asLiveData()

    override fun getIgnoredUsers(): List<User> = (getUserAccountDataEvent("m.ignored_user_list")?.content?.get("ignored_users") as? Map<*, *>)
            ?.keys?.filterIsInstance<String>()?.map { getUser(it) ?: User(it) }.orEmpty()

    // SpaceService

    override fun getRootSpaceSummaries(): List<RoomSummary> {
        val spaces = roomService.getRoomSummaries(roomSummaryQueryParams { includeType = listOf(RoomType.SPACE) })
        val children = spaces.flatMap { space ->
            server.stateEvents(space.roomId).filter { it.type == EventType.STATE_SPACE_CHILD && it.content?.isNotEmpty() == true }.mapNotNull { it.stateKey }
        }.toSet()
        return spaces.filter { it.roomId !in children }
    }

    // SearchService

    override suspend fun search(
            searchTerm: String, roomId: String, nextBatch: String?, orderByRecent: Boolean,
            limit: Int, beforeLimit: Int, afterLimit: Int, includeProfile: Boolean
    ): SearchResult {
        val start = nextBatch?.toIntOrNull() ?: 0
        val hits = server.timeline(roomId)
                .filter { it.type == EventType.MESSAGE && (it.content?.get("body") as? String)?.contains(searchTerm, ignoreCase = true) == true }
                .let { if (orderByRecent) it.asReversed() else it }
        val page = hits.drop(start).take(limit)
        return SearchResult(
                nextBatch = (start + limit).takeIf { it < hits.size }?.toString(),
                highlights = listOf(searchTerm),
                results = page.map { event ->
                    EventAndSender(event, if (includeProfile) event.senderId?.let { id -> getUser(id)?.let { MatrixItem.UserItem(id, it.displayName, it.avatarUrl) } } else null)
                }
        )
    }

    // FileService

    override suspend fun downloadFile(fileName: String, mimeType: String?, url: String?, elementToDecrypt: ElementToDecrypt?): File =
            withContext(coroutineDispatchers.io) {
                val httpUrl = contentUrlResolver.resolveFullSize(url) ?: error("No url to download")
                val target = cachedFile(url, fileName)
                if (!target.exists()) {
                    contentDownloadStateTracker.update(url.orEmpty(), ContentDownloadStateTracker.State.Downloading)
                    try {
                        okHttpClient.newCall(Request.Builder().url(httpUrl).build()).execute().use { response ->
                            check(response.isSuccessful) { "Download failed: ${response.code}" }
                            val bytes = response.body!!.bytes()
                            target.writeBytes(elementToDecrypt?.let { AttachmentDecryptor.decrypt(bytes, it) } ?: bytes)
                        }
                    } catch (failure: Throwable) {
                        contentDownloadStateTracker.update(url.orEmpty(), ContentDownloadStateTracker.State.Failure(failure))
                        throw failure
                    }
                }
                contentDownloadStateTracker.update(url.orEmpty(), ContentDownloadStateTracker.State.Success)
                target
            }

    override fun isFileInCache(mxcUrl: String?, fileName: String, mimeType: String?, elementToDecrypt: ElementToDecrypt?): Boolean =
            mxcUrl != null && cachedFile(mxcUrl, fileName).exists()

    private fun cachedFile(url: String?, fileName: String) = File(downloadDir.apply { mkdirs() }, "${url.hashCode()}_$fileName")

    override fun clearCache() {
        downloadDir.deleteRecursively()
    }

    override fun getCacheSize(): Long = downloadDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    // WidgetService

    override fun getUserWidgets(widgetTypes: Set<String>?, excludedTypes: Set<String>?): List<Widget> =
            getUserAccountDataEvent("m.widgets")?.content.orEmpty().mapNotNull { (widgetId, value) ->
                val entry = value as? Map<*, *> ?: return@mapNotNull null
                val content = entry["content"] as? Map<*, *> ?: return@mapNotNull null
                val type = content["type"] as? String
                if (widgetTypes != null && type !in widgetTypes) return@mapNotNull null
                if (excludedTypes != null && type in excludedTypes) return@mapNotNull null
                @Suppress("UNCHECKED_CAST")
                Widget(
                        widgetContent = WidgetContent(content["creatorUserId"] as? String, content["id"] as? String, type,
                                content["url"] as? String, content["name"] as? String, (content["data"] as? Map<String, Any>).orEmpty()),
                        event = Event(type = "m.widget", stateKey = widgetId, senderId = entry["sender"] as? String,
                                content = content.entries.associate { it.key.toString() to it.value!! }),
                        widgetId = widgetId,
                        isAddedByMe = entry["sender"] == myUserId,
                        type = listOf(WidgetType.StickerPicker, WidgetType.Jitsi, WidgetType.IntegrationManager)
                                .firstOrNull { it.matches(type) } ?: WidgetType.Fallback(type.orEmpty())
                )
            }

    // IntegrationManagerService

    override fun isIntegrationEnabled(): Boolean =
            getUserAccountDataEvent(INTEGRATION_PROVISIONING)?.content?.get("enabled") as? Boolean ?: true

    override suspend fun setIntegrationEnabled(enable: Boolean) =
            updateUserAccountData(INTEGRATION_PROVISIONING, mapOf("enabled" to enable))

    // AccountService

    override suspend fun changePassword(password: String, newPassword: String, logoutAllDevices: Boolean) =
            server.changePassword(myUserId, password, newPassword)

    companion object {
        private const val INTEGRATION_PROVISIONING = "im.vector.setting.integration_provisioning"
    }
}
