/*
 * Keeps a record in the user's account data up to date while a call is connected on this device,
 * and watches that same record to offer a transfer banner when another of the user's devices owns
 * a call. start() registers a call-manager listener and follows the active session. Each local
 * call gets one state listener: on Connected, a coroutine rewrites the record every heartbeat
 * interval; on Ended, the record is marked inactive if it still names that call. The account-data
 * observer parses each emission, ignores records from this device, and notes when (call_id,
 * updated_ts) last changed; a stale loop drops the banner once those changes stop.
 */
package im.vector.app.features.call.handoff

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import im.vector.app.ActiveSessionDataSource
import im.vector.app.R
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.popup.DefaultVectorAlert
import im.vector.app.features.popup.PopupAlertManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.call.MxCall
import org.gallarel.android.sdk.api.util.Optional
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Device call continuity: while a call is active on one of the user's own signed-in devices, all
 * of their other devices learn about it through account data in the `ru.unitalk.active_call` event
 * type and show a "call on another device, transfer here" banner.
 *
 * Transferring starts an outgoing call from this device in the same room, reusing the original
 * `call_id`.
 */
@Singleton
class CallHandoffManager @Inject constructor(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val callManager: WebRtcCallManager,
        private val popupAlertManager: PopupAlertManager,
        private val navigator: Provider<Navigator>,
) {

    /**
     * Parsed form of another device's record, built only by parse, which requires active to be
     * true and string room, call, device and peer user ids.
     */
    data class RemoteActiveCall(
            val roomId: String,
            val callId: String,
            val deviceId: String,
            val deviceLabel: String,
            val isVideo: Boolean,
            val peerUserId: String,
            val peerName: String,
            val startedTs: Long,
            val updatedTs: Long,
    )

    /**
     * SupervisorJob keeps one failing child, such as a heartbeat, from cancelling the others;
     * Main.immediate runs a launch at once when it is started from the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Session whose account data is read and written; publishing and clearing return early while
     * it is null.
     */
    private var observedSession: Session? = null
    /**
     * Kept so that observeSession can detach the forever-observer when the session changes.
     */
    private var accountDataLive: LiveData<Optional<UserAccountDataEvent>>? = null

    /** call_id we publish as active from this device, and the heartbeat job keeping it fresh. */
    private var publishedCallId: String? = null
    /**
     * Cancelled when a new call is published and when the published call ends.
     */
    private var heartbeatJob: Job? = null

    /**
     * Call id of the banner on screen; while it is non-null, the stale loop keeps running.
     */
    private var shownCallId: String? = null
    /**
     * Only one id is remembered, so a record with any other call id can raise a banner again.
     */
    private var dismissedCallId: String? = null
    private var staleJob: Job? = null

    /** Freshness tracking: changes of the (call_id, updated_ts) pair are timed with our own
     * monotonic clock. */
    private var lastSeenCallId: String? = null
    private var lastSeenUpdatedTs: Long = 0
    /**
     * elapsedRealtime at the last observed change, so wall-clock changes on this device do not
     * affect staleness.
     */
    private var lastSeenChangeElapsed: Long = 0

    /** call ids we already attached a state listener to (avoid double registration). */
    private val trackedCallIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Registers the call listener, then collects the active-session stream on the scope, so
     * observeSession runs for every emitted value, null included.
     */
    fun start() {
        callManager.addListener(callListener)
        scope.launch {
            activeSessionDataSource.stream().collect { optional ->
                observeSession(optional.orNull())
            }
        }
    }

    private val callListener = object : WebRtcCallManager.Listener {
        override fun onCurrentCallChange(call: WebRtcCall?) {
            // A null current call is ignored; endings arrive through onCallEnded or the per-call
            // Ended state.
            if (call != null) trackLocalCall(call)
        }

        override fun onCallEnded(callId: String) {
            onLocalCallEnded(callId)
        }
    }

    /** Idempotently attach to an outgoing/incoming call: publish account data once Connected. */
    private fun trackLocalCall(webRtcCall: WebRtcCall) {
        // add returns false for an id already present, so a call reported repeatedly gets a single
        // listener.
        if (!trackedCallIds.add(webRtcCall.callId)) return
        webRtcCall.addListener(object : WebRtcCall.Listener {
            override fun onStateUpdate(call: MxCall) {
                when (call.state) {
                    is CallState.Connected -> publishLocalCall(webRtcCall)
                    is CallState.Ended -> onLocalCallEnded(webRtcCall.callId)
                    else -> Unit
                }
            }
        })
        // A call already Connected when first seen would get no further Connected update, so it is
        // published immediately.
        if (webRtcCall.mxCall.state is CallState.Connected) {
            publishLocalCall(webRtcCall)
        }
    }

    private fun publishLocalCall(call: WebRtcCall) {
        val session = observedSession ?: return
        // Repeated Connected updates for the same call neither restart the heartbeat nor reset
        // startedTs.
        if (publishedCallId == call.callId) return
        publishedCallId = call.callId
        // The call is actually running here — remote alerts are irrelevant now.
        cancelRemoteAlert()
        // started_ts is when publishing began on this device, not necessarily when the call itself
        // started.
        val startedTs = System.currentTimeMillis()
        heartbeatJob?.cancel()
        // Writes at once, then every 25 s; writeActiveCall logs its own failures, so the loop
        // keeps going.
        heartbeatJob = scope.launch {
            while (isActive) {
                writeActiveCall(session, call, startedTs)
                delay(ACTIVE_HEARTBEAT_INTERVAL_MS)
            }
        }
    }

    private fun onLocalCallEnded(callId: String) {
        // Removed first so that the same id can be tracked again later, even if it was never
        // published.
        trackedCallIds.remove(callId)
        // Calls that never reached Connected here leave the account data untouched.
        if (publishedCallId != callId) return
        publishedCallId = null
        heartbeatJob?.cancel()
        // Without a session the heartbeat stops but the record stays active, and other devices
        // drop their banner only after the stale timeout.
        val session = observedSession ?: return
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Only clear if the stored call id is still ours.
                    val current = session.accountDataService()
                            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE)
                            ?.content
                            ?.get(KEY_CALL_ID) as? String
                    // Another device may have written its own call since; overwriting that record
                    // would hide its banner elsewhere.
                    if (current == callId) {
                        // Writes active false instead of deleting the record; parse returns null
                        // for it, so observers cancel their banners.
                        session.accountDataService().updateUserAccountData(
                                ACCOUNT_DATA_TYPE,
                                mapOf(
                                        KEY_ACTIVE to false,
                                        KEY_CALL_ID to callId,
                                        KEY_UPDATED_TS to System.currentTimeMillis(),
                                )
                        )
                    }
                } catch (error: Throwable) {
                    Timber.w(error, "Failed to clear active call account data")
                }
            }
        }
    }

    /**
     * Runs on IO; any failure is logged and swallowed, so one failed write does not end the
     * heartbeat.
     */
    private suspend fun writeActiveCall(session: Session, call: WebRtcCall, startedTs: Long) {
        withContext(Dispatchers.IO) {
            try {
                val peerUserId = call.mxCall.opponentUserId
                // Falls back to the user id when the display name is missing or blank.
                val peerName = session.userService().getUser(peerUserId)?.displayName
                        ?.takeIf { it.isNotBlank() }
                        ?: peerUserId
                // Each write replaces the whole content with a fresh updated_ts, which is the tick
                // that stale detection on other devices watches.
                session.accountDataService().updateUserAccountData(
                        ACCOUNT_DATA_TYPE,
                        mapOf(
                                KEY_ACTIVE to true,
                                KEY_ROOM_ID to call.nativeRoomId,
                                KEY_CALL_ID to call.callId,
                                KEY_DEVICE_ID to session.sessionParams.deviceId,
                                KEY_DEVICE_LABEL to deviceLabel(),
                                KEY_IS_VIDEO to call.mxCall.isVideoCall,
                                KEY_PEER_USER_ID to peerUserId,
                                KEY_PEER_NAME to peerName,
                                KEY_STARTED_TS to startedTs,
                                KEY_UPDATED_TS to System.currentTimeMillis(),
                        )
                )
            } catch (error: Throwable) {
                Timber.w(error, "Failed to publish active call account data")
            }
        }
    }

    private fun deviceLabel(): String {
        // A smallestScreenWidthDp of 600 takes the first label and 599 takes the second; either is
        // joined to Build.MODEL.
        val kind = if (context.resources.configuration.smallestScreenWidthDp >= 600) "Планшет" else "Телефон"
        return "$kind · ${Build.MODEL}"
    }

    // region remote observation

    private fun observeSession(session: Session?) {
        // Identity comparison, so a re-emission of the same session keeps the existing observer.
        if (session === observedSession) return
        // Detached before switching, so the old session's account data stops driving the banner.
        accountDataLive?.removeObserver(accountDataObserver)
        accountDataLive = null
        cancelRemoteAlert()
        observedSession = session
        if (session != null) {
            val live = session.accountDataService().getLiveUserAccountDataEvent(ACCOUNT_DATA_TYPE)
            // observeForever has no lifecycle owner; only the removal in observeSession ever
            // detaches it.
            live.observeForever(accountDataObserver)
            accountDataLive = live
        }
    }

    /**
     * A missing event yields null content, which handleAccountData treats as no remote call.
     */
    private val accountDataObserver = Observer<Optional<UserAccountDataEvent>> { optional ->
        handleAccountData(optional.orNull()?.content)
    }

    private fun handleAccountData(content: Map<String, Any?>?) {
        val session = observedSession ?: return
        val remote = parse(content)
        // A record from this device, or a call already running here, cancels the banner and the
        // stale loop.
        if (remote == null ||
                remote.deviceId == session.sessionParams.deviceId || // published by this very device
                callManager.getCurrentCall() != null                 // already in a call here
        ) {
            cancelRemoteAlert()
            return
        }
        // Freshness tick: any change of (call_id, updated_ts) resets the stale timer.
        if (remote.callId != lastSeenCallId || remote.updatedTs != lastSeenUpdatedTs) {
            lastSeenCallId = remote.callId
            lastSeenUpdatedTs = remote.updatedTs
            lastSeenChangeElapsed = SystemClock.elapsedRealtime()
        }
        // Shows the banner unless the call was dismissed or is already shown; a new call id
        // replaces the old banner, because showRemoteAlert cancels ALERT_UID first.
        if (remote.callId != dismissedCallId && shownCallId != remote.callId) {
            showRemoteAlert(remote)
        }
        // Runs on every qualifying emission; it does nothing if a loop is already active.
        scheduleStaleCheck()
    }

    private fun parse(content: Map<String, Any?>?): RemoteActiveCall? {
        if (content == null) return null
        // Only a Boolean true passes; a missing key or false means no remote call.
        if (content[KEY_ACTIVE] != true) return null
        return try {
            // Hard casts on required fields throw when a field is missing or has the wrong type;
            // the catch then treats the record as absent. Timestamps accept any Number, such as a
            // Double, through toLong.
            RemoteActiveCall(
                    roomId = content[KEY_ROOM_ID] as String,
                    callId = content[KEY_CALL_ID] as String,
                    deviceId = content[KEY_DEVICE_ID] as String,
                    deviceLabel = content[KEY_DEVICE_LABEL] as? String ?: "другое устройство",
                    isVideo = content[KEY_IS_VIDEO] as? Boolean ?: false,
                    peerUserId = content[KEY_PEER_USER_ID] as String,
                    peerName = content[KEY_PEER_NAME] as? String ?: content[KEY_PEER_USER_ID] as String,
                    startedTs = (content[KEY_STARTED_TS] as? Number)?.toLong() ?: 0,
                    updatedTs = (content[KEY_UPDATED_TS] as? Number)?.toLong() ?: 0,
            )
        } catch (error: Throwable) {
            null
        }
    }

    /** Without fresh timestamp ticks the banner must not live on. */
    private fun scheduleStaleCheck() {
        // Keeps at most one stale loop running.
        if (staleJob?.isActive == true) return
        staleJob = scope.launch {
            // Checks shownCallId before the first delay, so the loop ends at once if no banner is
            // shown.
            while (isActive && shownCallId != null) {
                delay(STALE_CHECK_INTERVAL_MS)
                // With the last change at elapsed 100000, the check at 190000 finds 90000 > 80000
                // and cancels the banner.
                if (SystemClock.elapsedRealtime() - lastSeenChangeElapsed > STALE_AFTER_MS) {
                    cancelRemoteAlert()
                    return@launch
                }
            }
        }
    }

    private fun showRemoteAlert(remote: RemoteActiveCall) {
        // Clears any earlier banner, since the new one is posted under the same uid.
        popupAlertManager.cancelAlert(ALERT_UID)
        shownCallId = remote.callId
        val alert = DefaultVectorAlert(
                uid = ALERT_UID,
                title = if (remote.isVideo) "Видеозвонок на другом устройстве" else "Звонок на другом устройстве",
                description = "${remote.peerName} · ${remote.deviceLabel}",
                iconId = R.drawable.ic_call_answer,
        )
        alert.colorInt = ALERT_COLOR
        alert.addButton("Перенести сюда", { transferHere(remote) }, true)
        // Records the call id as dismissed, so later emissions for this call do not raise the
        // banner again.
        alert.addButton("Скрыть", { dismissedCallId = remote.callId }, true)
        alert.dismissedAction = Runnable {
            // Swipe-away: hide and don't show again for this call.
            shownCallId = null
            dismissedCallId = remote.callId
        }
        popupAlertManager.postVectorAlert(alert)
    }

    private fun cancelRemoteAlert() {
        // The popup is cancelled only while a banner is shown, but the stale job is always
        // stopped.
        if (shownCallId != null) {
            shownCallId = null
            popupAlertManager.cancelAlert(ALERT_UID)
        }
        staleJob?.cancel()
        staleJob = null
    }

    /**
     * Transfer the peer's live call to this device by starting an outgoing call carrying the
     * original call_id. Does nothing if the user is already in a call here, and falls back to
     * opening the room if permissions are missing.
     */
    fun transferHere(remote: RemoteActiveCall) {
        // Also guards taps on a banner that is still visible after a call has started here.
        if (callManager.getCurrentCall() != null) return
        val hasAudio = hasPermission(Manifest.permission.RECORD_AUDIO)
        // Camera permission is needed only for video calls; audio permission is always required.
        val hasVideo = !remote.isVideo || hasPermission(Manifest.permission.CAMERA)
        if (!hasAudio || !hasVideo) {
            // Without permissions no call is started; the room is opened instead.
            navigator.get().openRoom(context, remote.roomId)
            return
        }
        scope.launch {
            try {
                // Any exception from starting the call is caught and logged, so a failed handoff
                // leaves the scope running.
                callManager.startOutgoingCall(
                        nativeRoomId = remote.roomId,
                        otherUserId = remote.peerUserId,
                        isVideoCall = remote.isVideo,
                        existingCallId = remote.callId,
                )
            } catch (error: Throwable) {
                Timber.e(error, "Call handoff failed")
            }
        }
    }

    private fun hasPermission(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    // endregion

    companion object {
        /**
         * Type of the shared record; the keys below define its fields, written by writeActiveCall
         * and onLocalCallEnded and read by parse.
         */
        const val ACCOUNT_DATA_TYPE = "ru.unitalk.active_call"

        const val KEY_ACTIVE = "active"
        const val KEY_ROOM_ID = "room_id"
        const val KEY_CALL_ID = "call_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_DEVICE_LABEL = "device_label"
        const val KEY_IS_VIDEO = "is_video"
        const val KEY_PEER_USER_ID = "peer_user_id"
        const val KEY_PEER_NAME = "peer_name"
        const val KEY_STARTED_TS = "started_ts"
        const val KEY_UPDATED_TS = "updated_ts"

        /** Heartbeat keeps the timestamp fresh so stale detection can rely on (call_id, updated_ts) changes. */
        private const val ACTIVE_HEARTBEAT_INTERVAL_MS = 25_000L

        /** Remote banner disappears if no timestamp tick arrives for this long. */
        private const val STALE_AFTER_MS = 80_000L
        /**
         * With checks every 10 s, a banner outlives its last tick by between 80 and 90 s, which is
         * roughly three missed 25 s heartbeats.
         */
        private const val STALE_CHECK_INTERVAL_MS = 10_000L

        /**
         * Fixed uid, so at most one handoff banner exists and cancelAlert can reach it.
         */
        private const val ALERT_UID = "unitalk_call_handoff"
        private const val ALERT_COLOR = -0x93CB18
    }
}
