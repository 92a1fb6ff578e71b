package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import javax.inject.Inject

/**
 * Builds the timeline items of calls: a line for each call's invite, answer and hang-up, which says who placed or
 * answered it, or that it was declined, missed or ended, voice or video (the notice the room list's preview shows too).
 */
class CallItemFactory @Inject constructor(
        private val noticeItemFactory: NoticeItemFactory,
) {

    fun create(params: TimelineItemFactoryParams): NoticeItem? = noticeItemFactory.create(params)
}
