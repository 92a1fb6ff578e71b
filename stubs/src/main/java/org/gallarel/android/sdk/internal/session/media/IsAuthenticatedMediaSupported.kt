// Stands in for the SDK's check of the server's authenticated media support.
package org.gallarel.android.sdk.internal.session.media

interface IsAuthenticatedMediaSupported {
    operator fun invoke(): Boolean
}
