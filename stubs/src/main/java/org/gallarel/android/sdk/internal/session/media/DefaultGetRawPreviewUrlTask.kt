// Stands in for the SDK's raw URL preview task; the app asks for no preview, so it has only what
// its factory passes in.
package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetRawPreviewUrlTask(
        private val mediaAPIProvider: MediaAPIProvider,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRawPreviewUrlTask
