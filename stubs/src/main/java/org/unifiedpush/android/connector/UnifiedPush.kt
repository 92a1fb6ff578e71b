// Stands in for the UnifiedPush connector's registration (the connector is not served) and for the
// device's distributor app, which answers a registration with the app's endpoint. Nothing here
// delivers pushes: a push reaches the app as the distributor's MESSAGE broadcast. Called members only.
package org.unifiedpush.android.connector

import android.content.Context
import android.content.Intent
import java.util.UUID

object UnifiedPush {

    /** Registers [instance] of the app with the distributor, which sends the app its endpoint. */
    fun registerApp(context: Context, instance: String = MessagingReceiver.INSTANCE_DEFAULT) {
        val prefs = context.getSharedPreferences("unifiedpush.distributor", Context.MODE_PRIVATE)
        val token = prefs.getString(instance, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(instance, it).apply() }
        context.sendBroadcast(Intent(MessagingReceiver.ACTION_NEW_ENDPOINT)
                .setPackage(context.packageName)
                .putExtra(MessagingReceiver.EXTRA_ENDPOINT, "http://localhost/up/$token")
                .putExtra(MessagingReceiver.EXTRA_TOKEN, instance))
    }
}
