// Stands in for the SDK's check that an edit event may replace its original.
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.store.IMXCommonCryptoStore

class EventEditValidator(private val cryptoStore: IMXCommonCryptoStore) {

    /** An edit is valid when it comes from the original's sender, in its room, with the same type. */
    fun validateEdit(originalEvent: Event?, replaceEvent: Event): Boolean =
            originalEvent != null &&
                    originalEvent.roomId == replaceEvent.roomId &&
                    originalEvent.senderId == replaceEvent.senderId &&
                    originalEvent.getClearType() == replaceEvent.getClearType() &&
                    replaceEvent.getClearContent()?.get("m.new_content") != null
}
