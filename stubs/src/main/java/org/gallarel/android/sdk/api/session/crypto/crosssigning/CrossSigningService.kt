// Stands in for the SDK's cross-signing service: a user's cross-signing info from the stand-in's devices.
package org.gallarel.android.sdk.api.session.crypto.crosssigning

interface CrossSigningService {
    /** The cross-signing info of [otherUserId], or null when the server knows no device of theirs. */
    fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo?
}
