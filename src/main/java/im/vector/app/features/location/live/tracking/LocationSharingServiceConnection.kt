package im.vector.app.features.location.live.tracking

import javax.inject.Inject

/**
 * The app's binding to the service that sends the user's live location.
 */
class LocationSharingServiceConnection @Inject constructor()
