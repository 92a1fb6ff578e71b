// Stands in for the SDK's device of the user as the server lists it.
package org.gallarel.android.sdk.api.session.crypto.model

data class DeviceInfo(
        val userId: String? = null,
        val deviceId: String? = null,
        val displayName: String? = null,
        val lastSeenTs: Long? = null,
        val lastSeenIp: String? = null
)
