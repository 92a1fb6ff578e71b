// Stands in for the SDK's pushers service: the gateways the homeserver stand-in would push a user's events to.
package org.gallarel.android.sdk.api.session.pushers

interface PushersService {
    /** Registers (or replaces, by push key) an HTTP pusher for this session's user on the server. */
    suspend fun addHttpPusher(httpPusher: HttpPusher)
}
