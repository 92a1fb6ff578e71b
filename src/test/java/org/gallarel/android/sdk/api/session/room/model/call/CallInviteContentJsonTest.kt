/*
 * Checks that Moshi's plain adapter reads a call invite, filling in omitted fields and dropping
 * unknown ones, and writes it back unchanged.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallInviteContentJsonTest {
    @Test
    fun inviteRoundTripsThroughItsAdapter() {
        val adapter = Moshi.Builder().build().adapter(CallInviteContent::class.java)
        val json = """{"call_id":"c1","offer":{"sdp":"v=0"},"version":"1","lifetime":60000,""" +
                """"capabilities":{"m.call.transferee":true},"unknown":1}"""

        val invite = adapter.fromJson(json)!!

        // The JSON offer has no "type", so the expected SdpType.OFFER must come from the field's
        // default. The "unknown" key must be ignored, not fail parsing.
        assertEquals(
                CallInviteContent(
                        callId = "c1",
                        offer = CallInviteContent.Offer(type = SdpType.OFFER, sdp = "v=0"),
                        version = "1",
                        lifetime = 60000,
                        capabilities = CallCapabilities(transferee = true)
                ),
                invite
        )
        // Passing toJson's output back through fromJson must give an equal value, which compares
        // the invites field by field.
        assertEquals(invite, adapter.fromJson(adapter.toJson(invite)))
    }
}
