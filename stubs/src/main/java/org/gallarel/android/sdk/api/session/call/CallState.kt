// Stands in for the SDK's CallState: the signalling state of one call.
package org.gallarel.android.sdk.api.session.call

sealed class CallState {
    /** Created, nothing sent yet. */
    object Idle : CallState()

    /** Outgoing: the invite was sent, the other side rings. */
    object Dialing : CallState()

    /** Incoming: this device rings. */
    object LocalRinging : CallState()

    /** Both sides agreed; media flows. */
    object Connected : CallState()

    /** Hung up, rejected or failed. */
    data class Ended(val reason: String? = null) : CallState()
}
