package im.vector.app.core.pushers

import android.content.Context
import com.squareup.moshi.JsonClass
import im.vector.app.config.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.mdm.MdmService
import javax.inject.Inject
import org.gallarel.android.sdk.api.Matrix
import org.unifiedpush.android.connector.UnifiedPush

/**
 * The push distributor side of notifications: which distributor the app uses and which push
 * gateway its endpoint talks to.
 */
class UnifiedPushHelper @Inject constructor(
        private val context: Context,
        private val unifiedPushStore: UnifiedPushStore,
        private val stringProvider: StringProvider,
        private val matrix: Matrix,
        private val fcmHelper: FcmHelper,
        private val mdmService: MdmService,
) {

    /** Registers the app with the device's distributor, which answers with the app's endpoint (see VectorUnifiedPushMessagingReceiver). */
    fun register() {
        UnifiedPush.registerApp(context)
    }

    /** The push gateway that the app's pushers name. */
    fun getPushGateway(): String = stringProvider.getString(R.string.pusher_http_url)

    /** What a push endpoint's server answers to gateway discovery. */
    @JsonClass(generateAdapter = true)
    data class DiscoveryResponse(
            val unifiedpush: DiscoveryUnifiedPush = DiscoveryUnifiedPush()
    )

    @JsonClass(generateAdapter = true)
    data class DiscoveryUnifiedPush(
            val gateway: String = ""
    )
}
