// Stands in for the SDK's URL preview task; the app asks for no preview, so it has only what its
// factory passes in.
package org.gallarel.android.sdk.internal.session.media

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetPreviewUrlTask(
        private val mediaAPIProvider: MediaAPIProvider,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val monarchy: Monarchy
) : GetPreviewUrlTask
