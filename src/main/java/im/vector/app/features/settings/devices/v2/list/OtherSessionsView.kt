/*
 * RecyclerView that receives OtherSessionsController by field injection while it is built and
 * shows the controller's adapter in a vertical list. render hands the controller the callback and
 * the devices.
 */
package im.vector.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.core.di.Injector
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/**
 * The list of the user's other sessions, shown on the session manager.
 */
class OtherSessionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    @Inject lateinit var otherSessionsController: OtherSessionsController

    init {
        (Injector.get(context) as OtherSessionsView_GeneratedInjector).injectOtherSessionsView(this)
        layoutManager = LinearLayoutManager(context)
        adapter = otherSessionsController.adapter
    }

    fun render(devices: List<DeviceFullInfo>, callback: OtherSessionsController.Callback) {
        otherSessionsController.callback = callback
        otherSessionsController.setData(devices)
    }
}
