// Stands in for the SDK's cross-signing info of a user (the stand-in server has no cross-signing keys: built from the user's devices).
package org.gallarel.android.sdk.api.session.crypto.crosssigning

data class MXCrossSigningInfo(
        val userId: String,
        val isTrusted: Boolean = false
)
