// Stands in for the SDK's cross-signing keys of a user (the stand-in server has no cross-signing).
package org.gallarel.android.sdk.api.session.crypto.crosssigning

data class MXCrossSigningInfo(
        val userId: String,
        val isTrusted: Boolean = false
)
