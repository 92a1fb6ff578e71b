/*
 * Detects a shake from the accelerometer and opens the bug report over the activity passed to
 * start. start registers this listener and stop unregisters it and drops the activity.
 * onSensorChanged compares the acceleration in g with a threshold and allows one trigger per
 * interval.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * The activities' shake-to-report detector: shaking the device while an activity is in front opens
 * the bug report screen over it.
 */
class RageShake @Inject constructor(
        context: Context,
        private val bugReporter: BugReporter,
) : SensorEventListener {

    /**
     * Null when the system has no sensor service; start and stop then do nothing with sensors.
     */
    private val sensorManager = context.getSystemService(SensorManager::class.java)
    /**
     * Held only between start and stop, so a stopped detector keeps no activity reference.
     */
    private var activity: FragmentActivity? = null
    private var lastShakeMillis = 0L

    fun start(activity: FragmentActivity) {
        this.activity = activity
        // On a device without an accelerometer nothing is registered and no shake is ever
        // reported.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        activity = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val now = SystemClock.elapsedRealtime()
        // Example: a reading of 29.4 m/s² over 9.81 is about 3.0 g, above 2.7, so it triggers
        // unless the last trigger came under 2 seconds ago; a device at rest reads about 1 g.
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH < SHAKE_THRESHOLD_G || now - lastShakeMillis < SHAKE_INTERVAL_MILLIS) return
        lastShakeMillis = now
        activity?.let { bugReporter.openBugReportScreen(it) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.7f
        const val SHAKE_INTERVAL_MILLIS = 2_000L
    }
}
