// Stand-in for the Rust crypto bindings (uniffi runtime): serialises on the JVM, no native library.
package org.gallarel.rustcomponents.sdk.crypto

/** What a sync changed: the decrypted to-device events and the room keys received. */
data class SyncChangesResult(
    val toDeviceEvents: List<String>,
    val roomKeyInfos: List<RoomKeyInfo>,
)
