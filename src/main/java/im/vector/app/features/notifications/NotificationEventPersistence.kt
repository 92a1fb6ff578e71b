package im.vector.app.features.notifications

import javax.inject.Inject

class NotificationEventPersistence @Inject constructor()
