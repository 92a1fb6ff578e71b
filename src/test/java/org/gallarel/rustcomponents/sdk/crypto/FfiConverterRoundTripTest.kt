package org.gallarel.rustcomponents.sdk.crypto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FfiConverterRoundTripTest {
    @Test
    fun inboundGroupSessionSurvivesLowerAndLift() {
        val session = PickledInboundGroupSession(
            pickle = "pickle-Ω",
            senderKey = "curve-key",
            signingKey = mapOf("ed25519" to "signing-key"),
            roomId = "!room:example.org",
            forwardingChains = listOf("a", "b"),
            imported = true,
            backedUp = false,
        )
        val buffer = FfiConverterTypePickledInboundGroupSession.lower(session)

        assertEquals(FfiConverterTypePickledInboundGroupSession.allocationSize(session).toInt(), buffer.data.size)
        assertEquals(session, FfiConverterTypePickledInboundGroupSession.lift(buffer))
    }
}
