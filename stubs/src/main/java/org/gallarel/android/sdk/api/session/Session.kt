// Stands in for the SDK's Session: one signed-in device of a user on the homeserver stand-in.
package org.gallarel.android.sdk.api.session

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.EventStreamService
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.presence.PresenceService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.search.SearchService
import org.gallarel.android.sdk.api.session.space.SpaceService
import org.gallarel.android.sdk.api.session.todevice.ToDeviceService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.widgets.WidgetService

/** A signed-in session and the services it offers. */
interface Session {
    val sessionId: String
    val myUserId: String
    val sessionParams: SessionParams
    val okHttpClient: OkHttpClient
    val coroutineScope: CoroutineScope

    /** Starts receiving live events. */
    fun open()

    /** Stops receiving live events. */
    fun close()

    fun roomService(): RoomService
    fun accountDataService(): SessionAccountDataService
    fun profileService(): ProfileService
    fun presenceService(): PresenceService
    fun userService(): UserService
    fun spaceService(): SpaceService
    fun searchService(): SearchService
    fun fileService(): FileService
    fun contentUrlResolver(): org.gallarel.android.sdk.api.session.content.ContentUrlResolver
    fun contentDownloadProgressTracker(): ContentDownloadStateTracker
    fun mediaService(): MediaService
    fun widgetService(): WidgetService
    fun integrationManagerService(): IntegrationManagerService
    fun eventStreamService(): EventStreamService
    fun accountService(): AccountService
    fun toDeviceService(): ToDeviceService
    fun cryptoService(): CryptoService
    fun pushersService(): PushersService
    fun syncService(): org.gallarel.android.sdk.api.session.sync.SyncService
}

fun Session.getRoom(roomId: String): Room? = roomService().getRoom(roomId)

fun Session.getUser(userId: String): User? = userService().getUser(userId)

fun Session.getUserOrDefault(userId: String): User = getUser(userId) ?: User(userId)
