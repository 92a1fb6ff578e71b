package im.vector.app.features.location.live.tracking

import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The app's binding to the service that sends the user's live location.
 */
class LocationSharingServiceConnection @Inject constructor() {

    /** The rooms the service shares the user's live location in, as it starts and stops sharing. */
    fun sharedRoomIds(): StateFlow<Set<String>> = LocationSharingAndroidService.sharedRoomIds
}
