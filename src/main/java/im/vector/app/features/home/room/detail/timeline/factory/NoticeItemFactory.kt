/*
 * Turns a state event into a timeline notice item. The formatter's sentence decides whether an
 * item exists at all. When it does, the item carries that sentence together with the sender's
 * information data, the avatar renderer, the highlight flag and the left guideline shared with
 * avatar-aligned rows.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import javax.inject.Inject

/**
 * Builds the items of room changes: the sentence [NoticeEventFormatter] makes of each.
 */
class NoticeItemFactory @Inject constructor(
        private val eventFormatter: NoticeEventFormatter,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
) {

    /** The item of [params]' event, or null when it tells nothing worth a notice. */
    fun create(params: TimelineItemFactoryParams): NoticeItem? {
        // A null sentence means the formatter has no wording for this event type. No item is
        // built, and the event shows nothing through this factory.
        val text = eventFormatter.format(params.event, isDm = params.isDirect) ?: return null
        return NoticeItem().apply {
            attributes = NoticeItem.Attributes(avatarRenderer, informationDataFactory.create(params), text)
            highlighted = params.isHighlighted
            // The guideline comes from the avatar size provider, so the notice text lines up with
            // the avatars of neighbouring message items.
            leftGuideline = avatarSizeProvider.leftGuideline
            layout(R.layout.item_timeline_event_notice)
        }
    }
}
