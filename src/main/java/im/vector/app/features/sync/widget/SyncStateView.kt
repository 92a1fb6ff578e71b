package im.vector.app.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewSyncStateBinding

/**
 * A thin bar under the toolbar: a progress line while the first sync runs, a notice while the
 * device has no network (or is in airplane mode), and optional debug information.
 */
class SyncStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val views = ViewSyncStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        render(isSyncing = false, hasNetwork = true, isAirplaneMode = false, debugInfo = null)
    }

    fun render(isSyncing: Boolean, hasNetwork: Boolean, isAirplaneMode: Boolean, debugInfo: CharSequence?, pushCounter: Int = 0) {
        views.syncStateProgressBar.isVisible = isSyncing
        views.syncStateNoNetwork.isVisible = !hasNetwork && !isAirplaneMode
        views.syncStateNoNetworkAirplane.isVisible = !hasNetwork && isAirplaneMode
        views.syncStateDebugInfo.isVisible = debugInfo != null
        views.syncStateDebugInfoText.text = debugInfo
        views.syncStateDebugInfoPushCounter.text = pushCounter.toString()
    }
}
