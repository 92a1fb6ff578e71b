// Stands in for the SDK's receiver of server errors that concern the whole session.
package org.gallarel.android.sdk.internal.network

interface GlobalErrorReceiver {
    fun handleGlobalError(error: Throwable)
}
