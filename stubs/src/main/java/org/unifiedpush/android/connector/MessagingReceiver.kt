// Stands in for the UnifiedPush connector's receiver (the connector is not served): turns the
// distributor's broadcasts into calls of the app's receiver. Called members only.
package org.unifiedpush.android.connector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class MessagingReceiver : BroadcastReceiver() {

    /** The distributor gave the app [endpoint], the URL its push gateway posts to. */
    open fun onNewEndpoint(context: Context, endpoint: String, instance: String) = Unit

    /** The distributor delivered a push [message]. */
    open fun onMessage(context: Context, message: ByteArray, instance: String) = Unit

    override fun onReceive(context: Context, intent: Intent) {
        val instance = intent.getStringExtra(EXTRA_TOKEN) ?: INSTANCE_DEFAULT
        when (intent.action) {
            ACTION_NEW_ENDPOINT -> intent.getStringExtra(EXTRA_ENDPOINT)?.let { onNewEndpoint(context, it, instance) }
            ACTION_MESSAGE -> intent.getByteArrayExtra(EXTRA_BYTES_MESSAGE)?.let { onMessage(context, it, instance) }
        }
    }

    companion object {
        const val ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
        const val ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
        const val EXTRA_ENDPOINT = "endpoint"
        const val EXTRA_BYTES_MESSAGE = "bytesMessage"
        const val EXTRA_TOKEN = "token"
        const val INSTANCE_DEFAULT = "default"
    }
}
