// Stands in for the SDK's HTTP pusher: where and how the server pushes one device's notifications.
package org.gallarel.android.sdk.api.session.pushers

data class HttpPusher(
        val pushkey: String,
        val appId: String,
        val profileTag: String,
        val lang: String,
        val appDisplayName: String,
        val deviceDisplayName: String,
        val url: String,
        val enabled: Boolean,
        val deviceId: String,
        val append: Boolean,
        val withEventIdOnly: Boolean
)
