// Stands in for the SDK's device of a user as the crypto layer knows it: its keys' owner and the trust in it.
package org.gallarel.android.sdk.api.session.crypto.model

import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel

data class CryptoDeviceInfo(
        val deviceId: String,
        val userId: String,
        val displayName: String? = null,
        val trustLevel: DeviceTrustLevel? = null
)
