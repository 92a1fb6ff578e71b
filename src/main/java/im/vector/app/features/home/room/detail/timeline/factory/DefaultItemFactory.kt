/*
 * Builds a fallback notice for an event with no dedicated item; the message factory uses it when
 * content can't be parsed or its class isn't handled.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import javax.inject.Inject

/**
 * Builds the item of an event the timeline can't show as what it is: a notice naming its type.
 */
class DefaultItemFactory @Inject constructor(
        private val avatarSizeProvider: AvatarSizeProvider,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory,
        private val stringProvider: StringProvider,
) {

    fun create(params: TimelineItemFactoryParams): NoticeItem {
        // The clear type is put into the string, so an event of an unknown custom type shows that
        // type's name.
        val text = stringProvider.getString(R.string.rendering_event_error_type_of_event_not_handled, params.event.root.getClearType())
        return NoticeItem().apply {
            // Sender data comes from the same information factory as the message items, so the
            // notice carries its sender's avatar and name like them.
            attributes = NoticeItem.Attributes(avatarRenderer, informationDataFactory.create(params), text)
            highlighted = params.isHighlighted
            leftGuideline = avatarSizeProvider.leftGuideline
            layout(R.layout.item_timeline_event_notice)
        }
    }
}
