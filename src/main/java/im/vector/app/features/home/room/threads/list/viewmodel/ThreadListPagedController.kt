package im.vector.app.features.home.room.threads.list.viewmodel

import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import javax.inject.Inject

/**
 * The thread list as the server pages it; the stand-in server hands every thread root at once, so
 * it lists them as [ThreadListController] does.
 */
class ThreadListPagedController @Inject constructor(
        avatarRenderer: AvatarRenderer,
        dateFormatter: VectorDateFormatter,
        displayableEventFormatter: DisplayableEventFormatter,
) : ThreadListController(avatarRenderer, dateFormatter, displayableEventFormatter)
