// Stands in for the SDK's trust of a device.
package org.gallarel.android.sdk.api.session.crypto.crosssigning

data class DeviceTrustLevel(
        val crossSigningVerified: Boolean,
        val locallyVerified: Boolean?
) {
    fun isVerified() = crossSigningVerified || locallyVerified == true
}
