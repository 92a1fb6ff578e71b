// Stands in for the SDK's verification level of a user.
package org.gallarel.android.sdk.api.session.crypto.model

enum class UserVerificationLevel {
    VERIFIED_ALL_DEVICES_TRUSTED,
    VERIFIED_WITH_DEVICES_UNTRUSTED,
    UNVERIFIED_BUT_WAS_PREVIOUSLY,
    WAS_NEVER_VERIFIED
}
