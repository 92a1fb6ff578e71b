package im.vector.app.features.notifications

import javax.inject.Inject

class NotificationDisplayer @Inject constructor()
