// Stands in for the SDK's listener of live room and to-device events.
package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event

interface LiveEventListener {
    fun onLiveEvent(roomId: String, event: Event)
    fun onPaginatedEvent(roomId: String, event: Event)
    fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>)
    fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError)
    fun onLiveToDeviceEvent(event: Event)
}
