// Stands in for the SDK's authenticated media check: the stand-in server serves
// /_matrix/client/v1/media, so it is supported.
package org.gallarel.android.sdk.internal.session.media

import com.zhuinden.monarchy.Monarchy

class DefaultIsAuthenticatedMediaSupported(private val monarchy: Monarchy) : IsAuthenticatedMediaSupported {
    override fun invoke(): Boolean = true
}
