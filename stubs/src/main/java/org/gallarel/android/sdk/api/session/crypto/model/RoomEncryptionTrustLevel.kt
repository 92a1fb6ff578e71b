// Stands in for the SDK's trust level shield of a room.
package org.gallarel.android.sdk.api.session.crypto.model

enum class RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted,
    E2EWithUnsupportedAlgorithm
}
