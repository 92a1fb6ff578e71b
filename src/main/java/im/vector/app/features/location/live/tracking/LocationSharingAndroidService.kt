/*
 * Runs a foreground service that posts the user's location to rooms. Each start command that
 * carries a room id sends a beacon info state event, and every later location update from the
 * tracker is sent as a beacon event that references each running beacon info. Shares live in a map
 * keyed by the beacon info event id. A flow of each share's summary removes the share once it
 * stops being active or its beacon info is redacted. When the map empties, tracking stops and the
 * service ends. The shared rooms are published through a static state flow that any reader can
 * observe.
 */
package im.vector.app.features.location.live.tracking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.IBinder
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.utils.PermissionChecker
import im.vector.app.features.location.LocationData
import im.vector.app.features.location.LocationTracker
import im.vector.app.features.location.live.GetLiveLocationShareSummaryUseCase
import im.vector.app.features.redaction.CheckIfEventIsRedactedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import javax.inject.Inject

/**
 * The foreground service that shares the user's live location: for each room it is started for,
 * it sends a live beacon info, then a beacon with each new place of the device, until the share
 * stops (stopped by the user, timed out or redacted).
 */
class LocationSharingAndroidService : Hilt_LocationSharingAndroidService(), LocationTracker.Callback {

    @Inject lateinit var liveLocationNotificationBuilder: LiveLocationNotificationBuilder
    @Inject lateinit var locationTracker: LocationTracker
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var getLiveLocationShareSummaryUseCase: GetLiveLocationShareSummaryUseCase
    @Inject lateinit var checkIfEventIsRedactedUseCase: CheckIfEventIsRedactedUseCase
    @Inject lateinit var permissionChecker: PermissionChecker

    /**
     * Coroutines run on the main thread; with a SupervisorJob, a failed child cancels neither the
     * other shares nor the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The running shares: the room of each beacon info event, and the job following it. */
    private val shares = HashMap<String, Pair<String, Job>>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called first on every start, so even a start rejected below enters the foreground before
        // stopIfIdle removes it.
        startForeground(NOTIFICATION_ID, liveLocationNotificationBuilder.buildLiveLocationSharingNotification())
        val roomId = intent?.getStringExtra(EXTRA_ROOM_ID)
        // A null intent or a missing extra gives a timeout of 0.
        val timeoutMillis = intent?.getLongExtra(EXTRA_TIMEOUT_MILLIS, 0) ?: 0
        // A null intent, as sent on a sticky restart, or a missing fine location permission ends
        // this start here. stopIfIdle ends the service only when no other share is running.
        if (roomId == null || !permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            stopIfIdle()
            return START_NOT_STICKY
        }
        // Sharing starts asynchronously. START_STICKY has the system restart a killed service with
        // a null intent, which then takes the branch above.
        scope.launch { startSharing(roomId, timeoutMillis) }
        return START_STICKY
    }

    private suspend fun startSharing(roomId: String, timeoutMillis: Long) {
        val session = activeSessionHolder.getActiveSession()
        // An unknown room ends this start the same way a rejected one does.
        val room = session.getRoom(roomId) ?: return stopIfIdle()
        // The beacon info is a state event whose state key is the user's id; its returned event id
        // identifies this share from here on, both in the map and in each beacon's reference.
        val beaconInfoEventId = room.stateService().sendStateEvent(
                EventType.STATE_ROOM_BEACON_INFO.unstable,
                session.myUserId,
                mapOf(
                        "live" to true,
                        "timeout" to timeoutMillis,
                        "org.matrix.msc3488.ts" to System.currentTimeMillis(),
                        "org.matrix.msc3488.asset" to mapOf("type" to "m.self"),
                )
        )
        // Each emitted summary is checked: a null or inactive summary, or a redacted beacon info,
        // stops the share.
        val job = getLiveLocationShareSummaryUseCase.execute(roomId, beaconInfoEventId)
                .onEach { summary ->
                    if (summary?.isActive != true || checkIfEventIsRedactedUseCase.execute(roomId, beaconInfoEventId)) stopSharing(beaconInfoEventId)
                }
                .launchIn(scope)
        // The job is kept with the room so that stopSharing can cancel the summary flow.
        shares[beaconInfoEventId] = roomId to job
        // Rebuilt as a set, so two shares in one room publish that room once.
        roomIds.value = shares.values.map { it.first }.toSet()
        // The service registers itself as a tracker callback for each share. Any last known
        // location is sent at once, so a new share does not wait for the next fix.
        locationTracker.addCallback(this)
        locationTracker.getLastKnownLocation()?.let { onLocationUpdate(it) }
    }

    override fun onLocationUpdate(locationData: LocationData) {
        // Without a session, the update is dropped.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // Loops over a copy of the map. Each share gets one beacon that references its beacon info
        // event, and rooms the session no longer finds are skipped.
        shares.toList().forEach { (beaconInfoEventId, share) ->
            session.getRoom(share.first)?.sendService()?.sendEvent(
                    EventType.BEACON_LOCATION_DATA.unstable,
                    mapOf(
                            "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to beaconInfoEventId),
                            "org.matrix.msc3488.location" to mapOf("uri" to locationData.toGeoUri()),
                            "org.matrix.msc3488.ts" to System.currentTimeMillis(),
                    )
            )
        }
    }

    /**
     * An unknown id removes nothing, but the rooms are still republished and the idle check still
     * runs.
     */
    private fun stopSharing(beaconInfoEventId: String) {
        shares.remove(beaconInfoEventId)?.second?.cancel()
        roomIds.value = shares.values.map { it.first }.toSet()
        stopIfIdle()
    }

    /** With no share left, the service stops following the device and ends. */
    private fun stopIfIdle() {
        if (shares.isNotEmpty()) return
        locationTracker.removeCallback(this)
        // STOP_FOREGROUND_REMOVE also takes the notification down.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // Loops over a copy of the keys, because stopSharing removes from the map. Each summary
        // job is cancelled and an empty room set is published before the scope is cancelled.
        shares.keys.toList().forEach { stopSharing(it) }
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val NOTIFICATION_ID = 300
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private const val EXTRA_TIMEOUT_MILLIS = "EXTRA_TIMEOUT_MILLIS"

        /**
         * Static, so the shared rooms can be read without binding to the service. Only the service
         * writes it, in startSharing and stopSharing.
         */
        private val roomIds = MutableStateFlow(emptySet<String>())

        /** The rooms of the running shares. */
        val sharedRoomIds: StateFlow<Set<String>> = roomIds

        /** Starts sharing the user's live location in [roomId] for [timeoutMillis]. */
        fun newIntent(context: Context, roomId: String, timeoutMillis: Long) = Intent(context, LocationSharingAndroidService::class.java)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_TIMEOUT_MILLIS, timeoutMillis)
    }
}
