package im.vector.app.features.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import im.vector.app.core.resources.StringProvider
import im.vector.lib.core.utils.timer.Clock
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows [VectorAlert]s as a banner at the top of the screen the user is on. Alerts wait in a
 * queue: one is shown at a time, the next comes when it closes. Activities tell the manager when
 * they come to the front ([onNewActivityDisplayed]) so the banner follows the user.
 */
@Singleton
class PopupAlertManager @Inject constructor(
        private val clock: Clock,
        private val stringProvider: StringProvider,
) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val alertQueue = mutableListOf<VectorAlert>()
    private var currentAlert: VectorAlert? = null
    private var currentAlertShownTs: Long = 0
    private var currentBanner: WeakReference<View>? = null
    private var weakCurrentActivity: WeakReference<Activity>? = null

    /** The alert on screen now, if any. */
    fun getCurrentAlert(): VectorAlert? = currentAlert

    fun postVectorAlert(alert: VectorAlert) = onMain {
        // A newer alert with the same uid replaces the queued one.
        alertQueue.removeAll { it.uid == alert.uid }
        alertQueue.add(alert)
        if (currentAlert == null) showNext()
    }

    fun cancelAlert(uid: String) = onMain {
        alertQueue.removeAll { it.uid == uid }
        if (currentAlert?.uid == uid) {
            close()
            showNext()
        }
    }

    /** Called by each activity when it comes to the front; the alert on screen moves to it. */
    fun onNewActivityDisplayed(activity: Activity) = onMain {
        if (weakCurrentActivity?.get() === activity) return@onMain
        removeBanner()
        weakCurrentActivity = WeakReference(activity)
        currentAlert?.let { showBanner(it) }
    }

    private fun showNext() {
        val next = alertQueue.removeFirstOrNull() ?: return
        currentAlert = next
        currentAlertShownTs = clock.epochMillis()
        showBanner(next)
    }

    private fun close() {
        removeBanner()
        currentAlert = null
    }

    private fun removeBanner() {
        currentBanner?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
        currentBanner = null
    }

    private fun showBanner(alert: VectorAlert) {
        val activity = weakCurrentActivity?.get()?.takeUnless { it.isFinishing } ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            alert.colorInt?.let { setBackgroundColor(it) }
            setPadding(32, 24, 32, 24)
            addView(TextView(activity).apply { text = alert.title })
            addView(TextView(activity).apply { text = alert.description })
            val buttons = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
            alert.actions.forEach { button ->
                buttons.addView(Button(activity).apply {
                    text = button.title
                    setOnClickListener {
                        button.action.run()
                        if (button.autoClose) {
                            close()
                            showNext()
                        }
                    }
                })
            }
            addView(buttons)
            // Tapping the banner outside its buttons dismisses it.
            setOnClickListener {
                alert.dismissedAction?.run()
                close()
                showNext()
            }
        }
        content.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        currentBanner = WeakReference(banner)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
