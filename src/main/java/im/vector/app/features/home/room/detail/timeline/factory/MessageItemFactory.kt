/*
 * Turns one timeline event into its message item. create first sends beacon info events to the
 * live location factory, then takes the latest edited content or the event's own content, parses
 * it by event type into a content class, builds the attributes with the forward origin and the
 * channel post flag, and dispatches on the class to a builder. Content that can't be parsed or
 * whose class isn't handled falls back to the default notice, while missing content gives null.
 * Text goes through renderText and then withClickableLinks; the image, video and sticker builders
 * share buildMediaItem's sizing, and every built item gets its highlight, guideline and layout
 * last.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import dagger.Lazy
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageAudioItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.MessageLocationItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem
import im.vector.app.features.home.room.detail.timeline.item.PollItem
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.SpanUtils
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.location.UrlMapProvider
import im.vector.app.features.location.toLocationData
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.unitalk.forward.UniTalkForward
import im.vector.lib.core.utils.timer.Clock
import im.vector.app.features.unitalk.channel.ChannelInfo
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageAudioContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageLocationContent
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageStickerContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import javax.inject.Inject

/**
 * Builds the item of a message by its content: text (its HTML body rendered, with pills), image,
 * video, sticker, file, audio, location, poll or live location share. Edited messages show their
 * latest content.
 */
class MessageItemFactory @Inject constructor(
        private val localFilesHelper: LocalFilesHelper,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val textRendererFactory: EventTextRenderer.Factory,
        private val stringProvider: StringProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val videoContentRenderer: VideoContentRenderer,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val defaultItemFactory: DefaultItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val spanUtils: SpanUtils,
        private val session: Session,
        private val clock: Clock,
        private val audioMessagePlaybackTracker: AudioMessagePlaybackTracker,
        private val locationPinProvider: LocationPinProvider,
        private val vectorPreferences: VectorPreferences,
        private val urlMapProvider: UrlMapProvider,
        private val liveLocationShareMessageItemFactory: LiveLocationShareMessageItemFactory,
        private val pollItemViewStateFactory: PollItemViewStateFactory,
        private val voiceBroadcastItemFactory: VoiceBroadcastItemFactory,
        private val processBodyOfReplyToEventUseCase: ProcessBodyOfReplyToEventUseCase,
) {

    // Returns null only when the event has neither edited nor own content; every other unhandled
    // case returns a notice.
    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        val event = params.event
        val informationData = messageInformationDataFactory.create(params)
        val type = event.root.getClearType()
        // Beacon info is state, not a message, so it is handled before content parsing and never
        // reaches the default notice.
        if (type in EventType.STATE_ROOM_BEACON_INFO.values) {
            // No message content exists here, so the attributes are built from the sender data
            // alone.
            val attributes = messageItemAttributesFactory.create(null, informationData, params.callback, params.reactionsSummaryEvents)
            return liveLocationShareMessageItemFactory.create(event, params.isHighlighted, attributes)
        }
        // An edit's latest content replaces the original one; with neither the event yields no
        // item at all.
        val content = event.annotations?.editSummary?.latestContent ?: event.root.getClearContent() ?: return null
        // The event type picks the parser: stickers and polls have their own classes, any other
        // type is parsed by its msgtype; a null result from any of them goes to the default
        // notice.
        val messageContent = when (type) {
            EventType.STICKER -> MessageStickerContent.fromContent(content)
            in EventType.POLL_START.values -> MessagePollContent.fromContent(content)
            else -> MessageContent.fromContent(content)
        } ?: return defaultItemFactory.create(params)
        // The room may be missing locally; then isDirect reads as false through the == true check.
        // The forward origin is read from the event's own content, not the edited one.
        val room = session.getRoom(event.roomId)
        // A channel's posts carry the button that opens their comments.
        val attributes = messageItemAttributesFactory.create(
                messageContent, informationData, params.callback, params.reactionsSummaryEvents,
                forwardOrigin = UniTalkForward.readOrigin(event.root.getClearContent()),
        ).copy(isChannelPost = ChannelInfo.isChannel(room, room?.roomSummary()?.isDirect == true))
        // Dispatch on the parsed class; video alone reads the raw content map, to see the video
        // note flag, which counts only when it is exactly true.
        val item: AbsMessageItem<*> = when (messageContent) {
            is MessageStickerContent -> buildStickerItem(messageContent, informationData, attributes)
            is MessageImageContent -> buildImageItem(messageContent, informationData, attributes)
            is MessageVideoContent -> buildVideoItem(messageContent, informationData, attributes, content[MessageComposerViewModel.VIDEO_NOTE_KEY] == true)
            is MessageFileContent -> buildFileItem(messageContent, attributes)
            is MessageAudioContent -> buildAudioItem(messageContent, informationData, params, attributes)
            is MessageLocationContent -> buildLocationItem(messageContent, informationData, attributes)
            is MessagePollContent -> PollItem().apply {
                // Poll items take the shared attributes like the others, but their state comes
                // from the poll factory rather than a builder here.
                this.attributes = attributes
                // The view state is built from the poll content and the sender data passed in.
                pollViewState = pollItemViewStateFactory.create(messageContent, informationData)
            }
            is MessageTextContent -> MessageTextItem().apply {
                this.attributes = attributes
                // Rendering runs first so that links from HTML anchors and from plain text both go
                // through withClickableLinks.
                message = renderText(messageContent, informationData, event).withClickableLinks(params.callback)
            }
            else -> return defaultItemFactory.create(params)
        }
        // Set on whichever item the when built; layout follows the message layout in the sender
        // data.
        return item.apply {
            highlighted = params.isHighlighted
            leftGuideline = avatarSizeProvider.leftGuideline
            layout(informationData.messageLayout.layoutRes)
        }
    }

    /**
     * The body to show: the HTML body rendered (links to users and rooms as pills), else the plain body; a reply
     * quotes the message it answers in place of its fallback; an emote names its sender.
     */
    private fun renderText(content: MessageTextContent, informationData: MessageInformationData, event: TimelineEvent): CharSequence {
        // The room id serves both the replied-to lookup and the pills post processor.
        val roomId = event.roomId
        // The reply target is read from the event's own content through m.relates_to,
        // m.in_reply_to and event_id; any missing level or wrong type gives null and the text is
        // not treated as a reply.
        val repliedToId = ((event.root.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("m.in_reply_to") as? Map<*, *>)?.get("event_id") as? String
        // formattedBody counts only when the format matches HTML_FORMAT; otherwise the plain body
        // is shown.
        val html = content.formattedBody?.takeIf { content.format == HTML_FORMAT }
        // For a reply, the use case gets the HTML, the plain body and the replied-to event from
        // the local timeline, which may be null; when it returns null, the plain HTML is kept.
        val formattedBody = repliedToId?.let { processBodyOfReplyToEventUseCase.execute(html, content.body, session.getRoom(roomId)?.timelineService()?.getTimelineEvent(it)) } ?: html
        // HTML is compressed, then rendered with a post processor made for this room to draw
        // pills; without HTML the plain body is shown as is.
        val body = formattedBody?.let { htmlRenderer.get().render(htmlCompressor.compress(it), pillsPostProcessorFactory.create(roomId)) } ?: content.body
        // An emote gets its sender's name in front: with member name M and body "waves" the text
        // is "* M waves".
        return if (content.msgType == MessageType.MSGTYPE_EMOTE) TextUtils.concat("* ${informationData.memberName} ", body) else body
    }

    /**
     * The text's links (web addresses in a plain body, anchors of an HTML one) made clickable: a tap
     * hands the link to the room screen's [callback].
     */
    private fun CharSequence.withClickableLinks(callback: TimelineEventController.Callback?): CharSequence {
        // A spannable copy lets spans be changed without altering the rendered text passed in.
        val text = SpannableString(this)
        // Linkify runs only when no URL span exists yet, so HTML anchors are kept as they are and
        // plain text gets its web addresses found.
        if (text.getSpans(0, text.length, URLSpan::class.java).isEmpty()) Linkify.addLinks(text, Linkify.WEB_URLS)
        // Each URL span is swapped for a ClickableSpan over the same range with the same flags.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Start, end and flags are read before the span is removed, as they can't be read from
            // it afterwards.
            val flags = text.getSpanFlags(span)
            // Removing first leaves one span over the range, so a tap fires only the callback.
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Passes the link target and the visible text under it, which may differ for
                    // an HTML anchor.
                    callback?.onUrlClicked(span.url, text.substring(start, end))
                }
            }, start, end, flags)
        }
        // With no callback the spans still exist, but a tap does nothing.
        return text
    }

    // An image is drawn as a thumbnail of its own url and size; only GIF images are marked
    // playable.
    private fun buildImageItem(content: MessageImageContent, informationData: MessageInformationData, attributes: AbsMessageItem.Attributes) =
            buildMediaItem(informationData, attributes, ImageContentRenderer.Mode.THUMBNAIL, content.body, content.mimeType, content.url, content.info?.width, content.info?.height)
                    .playable(content.mimeType == MIME_TYPE_GIF)

    /** A video shows its thumbnail; a video note shows it round, and a tap plays the note in its round preview. */
    private fun buildVideoItem(content: MessageVideoContent, informationData: MessageInformationData, attributes: AbsMessageItem.Attributes, isVideoNote: Boolean): MessageImageVideoItem_ {
        // The same playback data serves the inline preview and the video note tap.
        val playbackData = VideoContentRenderer.Data(informationData.eventId, content.body, content.mimeType, content.url, null, informationData.isLocalEcho)
        // The listener is built for every video but only used for video notes.
        val playVideoNote: ClickListener = { attributes.callback?.onVideoNoteClicked(playbackData) }
        // A video passes its thumbnail url and a null mime type, so the media data loads the still
        // image while playback uses playbackData; ordinary videos get a null click listener here.
        return buildMediaItem(informationData, attributes, ImageContentRenderer.Mode.THUMBNAIL, content.body, null, content.info?.thumbnailUrl, content.info?.width, content.info?.height)
                .playable(true)
                .videoContentRenderer(videoContentRenderer)
                .gifPlaybackData(playbackData)
                .circularMedia(isVideoNote)
                .clickListener(playVideoNote.takeIf { isVideoNote })
    }

    // Sticker mode with the sticker's own url and size.
    private fun buildStickerItem(content: MessageStickerContent, informationData: MessageInformationData, attributes: AbsMessageItem.Attributes) =
            buildMediaItem(informationData, attributes, ImageContentRenderer.Mode.STICKER, content.body, content.mimeType, content.url, content.info?.width, content.info?.height)

    private fun buildMediaItem(
            informationData: MessageInformationData,
            attributes: AbsMessageItem.Attributes,
            mode: ImageContentRenderer.Mode,
            filename: String,
            mimeType: String?,
            url: String?,
            width: Int?,
            height: Int?,
    ): MessageImageVideoItem_ {
        // The pair holds the widest and tallest size timeline media may take; the renderer scales
        // each image within it.
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.getMaxSize()
        // Non-mxc urls are allowed only for local echoes, whose media may not be uploaded yet.
        val data = ImageContentRenderer.Data(
                eventId = informationData.eventId,
                filename = filename,
                mimeType = mimeType,
                url = url,
                elementToDecrypt = null,
                height = height,
                maxHeight = maxHeight,
                width = width,
                maxWidth = maxWidth,
                allowNonMxcUrls = informationData.isLocalEcho,
        )
        // Every media item takes the upload tracker, so a local echo can show its upload progress.
        return MessageImageVideoItem_()
                .attributes(attributes)
                .imageContentRenderer(imageContentRenderer)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .mediaData(data)
                .mode(mode)
    }

    // A file counts as downloaded when the file service finds it in cache by url, file name and
    // mime type; both trackers are attached for upload and download progress.
    private fun buildFileItem(content: MessageFileContent, attributes: AbsMessageItem.Attributes) =
            MessageFileItem_()
                    .attributes(attributes)
                    .izLocalFile(localFilesHelper.isLocalFile(content.url))
                    .izDownloaded(session.fileService().isFileInCache(content.url, content.getFileName(), content.mimeType))
                    .mxcUrl(content.url)
                    .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                    .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                    .filename(content.getFileName())
                    .iconRes(R.drawable.ic_file_download)

    private fun buildAudioItem(
            content: MessageAudioContent,
            informationData: MessageInformationData,
            params: TimelineItemFactoryParams,
            attributes: AbsMessageItem.Attributes,
    ): MessageAudioItem_ {
        // A missing duration becomes 0, used both for display and as the basis of seeking.
        val duration = content.info?.duration ?: 0
        // A tap on the play button goes to the room callback with the event id; seeking goes to
        // the playback tracker by percentage of the duration.
        return MessageAudioItem_()
                .attributes(attributes)
                .filename(content.body)
                .mxcUrl(content.url)
                .duration(duration)
                .fileSize(content.info?.size ?: 0)
                .izLocalFile(localFilesHelper.isLocalFile(content.url))
                .audioMessagePlaybackTracker(audioMessagePlaybackTracker)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .playbackControlButtonClickListener { params.callback?.onAudioPlaybackClicked(informationData.eventId, content) }
                .onSeek { percentage -> audioMessagePlaybackTracker.seekTo(informationData.eventId, percentage, duration) }
    }

    // The best geo URI is parsed and written back as a geo URI; if it can't be parsed, the item
    // gets a null url.
    private fun buildLocationItem(content: MessageLocationContent, informationData: MessageInformationData, attributes: AbsMessageItem.Attributes) =
            MessageLocationItem_()
                    .attributes(attributes)
                    .locationUrl(content.getBestGeoUri().toLocationData()?.toGeoUri())
                    .pinMatrixItem(informationData.matrixItem)
                    .mapWidth(timelineMediaSizeProvider.getMaxSize().first)
                    .mapHeight(dimensionConverter.dpToPx(MAP_HEIGHT_DP))
                    .locationPinProvider(locationPinProvider)

    private companion object {
        // The format value a message must declare for its formatted body to be rendered as HTML.
        const val HTML_FORMAT = "org.matrix.custom.html"
        const val MIME_TYPE_GIF = "image/gif"
        // The same 200 dp height as the live location map.
        const val MAP_HEIGHT_DP = 200
    }
}
