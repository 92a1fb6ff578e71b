package im.vector.app.features.share

import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Lists the rooms a shared item can be sent to.
 */
class IncomingShareController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
)
