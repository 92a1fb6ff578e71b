// Stands in for the SDK's homeserver capabilities task; the stand-in server's capabilities are
// fixed, so it has only what its factory passes in.
package org.gallarel.android.sdk.internal.session.homeserver

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor
import org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaAPI
import org.gallarel.android.sdk.internal.session.media.UnauthenticatedMediaAPI
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask

class DefaultGetHomeServerCapabilitiesTask(
        private val capabilitiesAPI: CapabilitiesAPI,
        private val unauthenticatedMediaAPI: UnauthenticatedMediaAPI,
        private val authenticatedMediaAPI: AuthenticatedMediaAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val getWellknownTask: GetWellknownTask,
        private val configExtractor: IntegrationManagerConfigExtractor,
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val userId: String,
        private val authMetadataAPI: AuthMetadataAPI
)
