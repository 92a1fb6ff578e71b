/*
 * Turns composer actions into room events and view state: the handle method sends each action to a
 * handler, and most handlers read the current state to find the room and then call the session's
 * room services. Text goes through the slash-command parser unless a reply, edit, quote or thread
 * needs a relation. Attachments, video notes and finished voice recordings all go through
 * sendAttachment, which uploads the file before sending a message that points at it. Two fields
 * carry the voice recording's timing from start, through playback, to the end of the recording, so
 * those actions must arrive in that order.
 */
package im.vector.app.features.home.room.detail.composer

import android.graphics.Bitmap
import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.command.CommandParser
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.home.room.detail.gif.UniTalkGifLibrary
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import im.vector.app.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import im.vector.lib.core.utils.timer.Clock
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.io.File
import java.util.UUID

/**
 * The composer's view model: keeps the draft's mode (a reply, an edit or a quote), the full-screen
 * flag and whether the user may post, tells the room the user types, and sends the typed message;
 * records voice messages, plays one back before it is sent and sends it.
 */
class MessageComposerViewModel @AssistedInject constructor(
        @Assisted initialState: MessageComposerViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val commandParser: CommandParser,
        private val rainbowGenerator: RainbowGenerator,
        private val audioMessageHelper: AudioMessageHelper,
        private val analyticsTracker: AnalyticsTracker,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val clock: Clock,
        private val getVoiceBroadcastStateEventLiveUseCase: GetVoiceBroadcastStateEventLiveUseCase,
) : VectorViewModel<MessageComposerViewState, MessageComposerAction, MessageComposerViewEvents>(initialState) {

    /**
     * Builds the view model from the initial state that is handed in at creation, with the other
     * dependencies injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MessageComposerViewModel, MessageComposerViewState> {
        override fun create(initialState: MessageComposerViewState): MessageComposerViewModel
    }

    /**
     * Also holds sendAttachment and its helpers, which need no instance and are given the session
     * and room as arguments.
     */
    companion object : MavericksViewModelFactory<MessageComposerViewModel, MessageComposerViewState> by HiltMavericksViewModelFactory(
            MessageComposerViewModel::class.java
    ) {
        /**
         * Format marker for HTML bodies, used for formatted drafts and for rainbow text.
         */
        private const val HTML_FORMAT = "org.matrix.custom.html"
        private const val VOICE_MESSAGE_MIME_TYPE = "audio/wav"
        private const val VIDEO_NOTE_MIME_TYPE = "video/mp4"
        private const val THUMBNAIL_MIME_TYPE = "image/jpeg"
        private const val THUMBNAIL_QUALITY = 80

        /** Uploads [attachment] and sends it into [room] as a message, with [extraContent] added. */
        suspend fun sendAttachment(session: Session, room: Room, attachment: ContentAttachmentData, extraContent: Map<String, Any> = emptyMap()) {
            // Falls back to the URI's last path segment and then to "file", so the message body
            // and upload name are never null.
            val name = attachment.name ?: attachment.queryUri.lastPathSegment ?: "file"
            val mimeType = attachment.mimeType ?: "application/octet-stream"
            val url = session.mediaService().uploadContent(attachment.queryUri, name, mimeType)
            val info = buildMap<String, Any> {
                put("mimetype", mimeType)
                put("size", attachment.size)
                // Width, height and duration go into info only when they are positive, so a zero
                // or missing value leaves its key out.
                attachment.width?.takeIf { it > 0 }?.let { put("w", it) }
                attachment.height?.takeIf { it > 0 }?.let { put("h", it) }
                attachment.duration?.takeIf { it > 0 }?.let { put("duration", it) }
                // A recorded video goes with its first frame as its thumbnail.
                if (attachment.type == ContentAttachmentData.Type.VIDEO && attachment.queryUri.scheme == "file") {
                    // Only local file URIs get a thumbnail, because a frame is read from the File
                    // itself; its keys are merged into info.
                    putAll(uploadThumbnail(session, File(attachment.queryUri.path!!)))
                }
            }
            // extraContent is added last, so any key it shares with the base content replaces it;
            // a video note adds its marker flag this way.
            room.sendService().sendEvent(
                    EventType.MESSAGE,
                    mapOf("msgtype" to attachment.messageType(), "body" to name, "url" to url, "info" to info) + extraContent
            )
        }

        /** Uploads the first frame of [video] as a JPEG: the thumbnail keys of the video's info, none when no frame is read. */
        private suspend fun uploadThumbnail(session: Session, video: File): Map<String, Any> {
            // Frame reading and JPEG writing run on the IO dispatcher; with no frame, the video is
            // sent without thumbnail keys.
            val frame = withContext(Dispatchers.IO) { UniTalkGifLibrary.extractVideoFrame(video) } ?: return emptyMap()
            // The JPEG sits beside the video, for example "note.mp4" gives "note_thumbnail.jpg".
            val thumbnail = File(video.parentFile, video.nameWithoutExtension + "_thumbnail.jpg")
            withContext(Dispatchers.IO) { thumbnail.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, it) } }
            val url = session.mediaService().uploadContent(Uri.fromFile(thumbnail), thumbnail.name, THUMBNAIL_MIME_TYPE)
            return mapOf(
                    "thumbnail_url" to url,
                    "thumbnail_info" to mapOf("mimetype" to THUMBNAIL_MIME_TYPE, "w" to frame.width, "h" to frame.height, "size" to thumbnail.length()),
            )
        }

        /**
         * Voice messages are sent with the plain audio message type, the same as other audio.
         */
        private fun ContentAttachmentData.messageType() = when (type) {
            ContentAttachmentData.Type.IMAGE -> MessageType.MSGTYPE_IMAGE
            ContentAttachmentData.Type.VIDEO -> MessageType.MSGTYPE_VIDEO
            ContentAttachmentData.Type.AUDIO, ContentAttachmentData.Type.VOICE_MESSAGE -> MessageType.MSGTYPE_AUDIO
            ContentAttachmentData.Type.FILE -> MessageType.MSGTYPE_FILE
        }

        /** Marks a video message as a round video note. */
        const val VIDEO_NOTE_KEY = "unitalk.video_note"
    }

    /**
     * Set each time a recording starts; the duration is measured from this time.
     */
    private var voiceRecordingStartMillis = 0L

    /** How long the voice message was recorded, once its recording stopped for playback. */
    private var voiceRecordingDurationMillis: Long? = null

    /**
     * Sends each action to its handler; full-screen and regular-mode changes only update state
     * here.
     */
    override fun handle(action: MessageComposerAction) {
        when (action) {
            is MessageComposerAction.SendMessage -> handleSendMessage(action)
            is MessageComposerAction.SetFullScreen -> setState { copy(isFullScreen = action.isFullScreen) }
            is MessageComposerAction.SendSticker -> handleSendSticker(action.sticker)
            is MessageComposerAction.SendAttachments -> handleSendAttachments(action.attachments)
            is MessageComposerAction.SendVideoNote -> handleSendVideoNote(action)
            is MessageComposerAction.SendPoll -> handleSendPoll(action)
            MessageComposerAction.StartRecordingVoiceMessage -> handleStartRecordingVoiceMessage()
            is MessageComposerAction.EndRecordingVoiceMessage -> handleEndRecordingVoiceMessage(action.isCancelled)
            MessageComposerAction.PlayOrPauseVoiceMessage -> handlePlayOrPauseVoiceMessage()
            is MessageComposerAction.UserIsTyping -> handleUserIsTyping(action.isTyping)
            is MessageComposerAction.EnterReplyMode -> enterMode(action.eventId) { event, text -> SendMode.Reply(event, text) }
            is MessageComposerAction.EnterEditMode -> enterMode(action.eventId) { event, _ -> SendMode.Edit(event, event.body()) }
            is MessageComposerAction.EnterQuoteMode -> enterMode(action.eventId) { event, text -> SendMode.Quote(event, text) }
            // Going back to regular mode also clears the draft text.
            MessageComposerAction.EnterRegularMode -> setState { copy(sendMode = SendMode.Regular("")) }
        }
    }

    /**
     * canSendMessage changes only when the room is found; otherwise it keeps its value from the
     * initial state.
     */
    init {
        // Whether the user may post follows the room's power levels.
        session.getRoom(initialState.roomId)?.let { room ->
            val allowed = room.stateService().getRoomPowerLevels().isUserAllowedToSend(session.myUserId, false, EventType.MESSAGE)
            setState { copy(canSendMessage = if (allowed) CanSendStatus.Allowed else CanSendStatus.NoPermission) }
        }
    }

    /**
     * Nothing happens when the room is not found.
     */
    private fun handleUserIsTyping(isTyping: Boolean) = withState { state ->
        val typingService = session.getRoom(state.roomId)?.typingService() ?: return@withState
        if (isTyping) typingService.userIsTyping() else typingService.userStopsTyping()
    }

    /**
     * The lambda receives the target event and the current draft text; reply and quote keep the
     * text, while edit replaces it with the event's own body. An event missing from the timeline
     * leaves the mode unchanged.
     */
    private fun enterMode(eventId: String, mode: (TimelineEvent, String) -> SendMode) = withState { state ->
        val event = session.getRoom(state.roomId)?.timelineService()?.getTimelineEvent(eventId) ?: return@withState
        setState { copy(sendMode = mode(event, sendMode.text)) }
    }

    /**
     * Prefers the latest edited content over the original, so editing an edited message starts
     * from its newest text; it yields an empty string when there is no string body.
     */
    private fun TimelineEvent.body() = (annotations?.editSummary?.latestContent ?: root.getClearContent())?.get("body") as? String ?: ""

    /**
     * The draft is trimmed before the blank check, and nothing is sent unless posting is allowed.
     */
    private fun handleSendMessage(action: MessageComposerAction.SendMessage) = withState { state ->
        val text = action.text.toString().trim()
        // Blank drafts are not sent.
        if (text.isEmpty() || state.canSendMessage != CanSendStatus.Allowed) return@withState
        val room = session.getRoom(state.roomId) ?: return@withState
        // Replies, edits, quotes and thread messages skip slash-command parsing, so their text is
        // sent as it was typed.
        if (state.sendMode !is SendMode.Regular || state.rootThreadEventId != null) {
            sendRelatedMessage(room, state, text)
        } else when (val command = commandParser.parseSlashCommand(text)) {
            is CommandParser.ParsedCommand.SendPlainText -> {
                // Formatted text is sent as custom content with the HTML format; without it the
                // plain text service is used.
                val formatted = action.formattedText
                if (formatted == null) {
                    room.sendService().sendTextMessage(command.message)
                } else {
                    room.sendService().sendEvent(EventType.MESSAGE, formattedContent(command.message.toString(), formatted))
                }
            }
            is CommandParser.ParsedCommand.SendEmote -> room.sendService().sendTextMessage(command.message, MessageType.MSGTYPE_EMOTE)
            is CommandParser.ParsedCommand.SendShrug -> room.sendService().sendTextMessage(command.message)
            is CommandParser.ParsedCommand.SendRainbow -> {
                val message = command.message.toString()
                // The rainbow generator's output becomes the HTML body, and the plain message
                // remains the fallback body.
                room.sendService().sendEvent(EventType.MESSAGE, formattedContent(message, rainbowGenerator.generate(message)))
            }
            is CommandParser.ParsedCommand.ErrorEmptySlashCommand -> {
                // Both error cases return before the reset below, so the draft and its mode remain
                // for the user to correct.
                _viewEvents.post(MessageComposerViewEvents.SlashCommandError(command.command))
                return@withState
            }
            is CommandParser.ParsedCommand.ErrorUnknownSlashCommand -> {
                _viewEvents.post(MessageComposerViewEvents.SlashCommandError(command.command))
                return@withState
            }
        }
        // Every path that sent something clears the mode and text, and then tells the view the
        // message went out.
        setState { copy(sendMode = SendMode.Regular("")) }
        _viewEvents.post(MessageComposerViewEvents.MessageSent)
    }

    /** Sends [text] as the reply, edit or quote of the draft's mode, or into the thread the composer writes in. */
    private fun sendRelatedMessage(room: Room, state: MessageComposerViewState, text: String) {
        // Quoting prefixes each line of the quoted body with "> ", adds a blank line and then the
        // text: body "hi\nthere" with text "ok" gives "> hi\n> there\n\nok". Edits pass a second
        // copy of the text prefixed with "* ".
        when (val sendMode = state.sendMode) {
            is SendMode.Reply -> room.relationService().replyToMessage(sendMode.timelineEvent, text, state.rootThreadEventId)
            is SendMode.Edit -> room.relationService().editTextMessage(sendMode.timelineEvent, MessageType.MSGTYPE_TEXT, text, null, "* $text")
            is SendMode.Quote -> room.sendService().sendTextMessage("${sendMode.timelineEvent.body().lines().joinToString("\n") { "> $it" }}\n\n$text")
            is SendMode.Regular -> room.relationService().replyInThread(state.rootThreadEventId!!, text)
        }
    }

    /**
     * Content map for an HTML-formatted text message, shared by formatted drafts and rainbow text.
     */
    private fun formattedContent(body: String, formattedBody: String): Map<String, Any> = mapOf(
            "msgtype" to MessageType.MSGTYPE_TEXT,
            "body" to body,
            "format" to HTML_FORMAT,
            "formatted_body" to formattedBody,
    )

    /**
     * The sticker already has a content URL, so nothing is uploaded; its size, dimensions and mime
     * type go into info.
     */
    private fun handleSendSticker(sticker: PrivateStickerPackLink.StickerItem) = withState { state ->
        val room = session.getRoom(state.roomId) ?: return@withState
        room.sendService().sendEvent(
                EventType.STICKER,
                mapOf(
                        "body" to sticker.label,
                        "url" to sticker.mxcUrl,
                        "info" to mapOf("w" to sticker.width, "h" to sticker.height, "size" to sticker.size, "mimetype" to sticker.mimeType),
                )
        )
    }

    /**
     * Wraps the recorded file as an MP4 video attachment and adds the note flag through
     * extraContent, so it also gets a thumbnail.
     */
    private fun handleSendVideoNote(action: MessageComposerAction.SendVideoNote) = handleSendAttachments(
            listOf(
                    ContentAttachmentData(
                            size = action.file.length(),
                            duration = action.durationMillis,
                            name = action.file.name,
                            queryUri = Uri.fromFile(action.file),
                            mimeType = VIDEO_NOTE_MIME_TYPE,
                            type = ContentAttachmentData.Type.VIDEO,
                    )
            ),
            mapOf(VIDEO_NOTE_KEY to true)
    )

    /** Sends the poll's start: its question and answers, each answer with its own id for the votes. */
    private fun handleSendPoll(action: MessageComposerAction.SendPoll) = withState { state ->
        val answers = action.answers.map { UUID.randomUUID().toString() to it }
        // The fallback body lists the question and then numbered answers: "Lunch?" with "Pizza"
        // and "Soup" gives "Lunch?\n1. Pizza\n2. Soup".
        val body = (listOf(action.question) + action.answers.mapIndexed { index, answer -> "${index + 1}. $answer" }).joinToString("\n")
        val content = MessagePollContent(body = body, question = action.question, answers = answers)
        // Uses the unstable poll-start type; a room that is not found sends nothing.
        session.getRoom(state.roomId)?.sendService()?.sendEvent(EventType.POLL_START.unstable, content.toContent())
    }

    /** Uploads each of [attachments] and sends it as a message, with [extraContent] in its content. */
    private fun handleSendAttachments(attachments: List<ContentAttachmentData>, extraContent: Map<String, Any> = emptyMap()) = withState { state ->
        val room = session.getRoom(state.roomId) ?: return@withState
        // All attachments upload one after another in one coroutine, in list order.
        viewModelScope.launch {
            attachments.forEach { attachment ->
                try {
                    // A failure is posted for that attachment alone, and the loop goes on with the
                    // next one.
                    sendAttachment(session, room, attachment, extraContent)
                } catch (failure: Throwable) {
                    _viewEvents.post(MessageComposerViewEvents.Failure(failure))
                }
            }
        }
    }

    /**
     * If starting throws, the timing fields are left untouched and the failure goes to the view.
     */
    private fun handleStartRecordingVoiceMessage() {
        try {
            audioMessageHelper.startRecording()
            voiceRecordingStartMillis = clock.epochMillis()
            // Clears any duration left over from an earlier recording.
            voiceRecordingDurationMillis = null
        } catch (failure: Exception) {
            _viewEvents.post(MessageComposerViewEvents.Failure(failure))
        }
    }

    private fun handleEndRecordingVoiceMessage(isCancelled: Boolean) {
        // A cancelled recording is dropped and nothing is sent.
        if (isCancelled) {
            audioMessageHelper.cancelRecording()
            return
        }
        // Nothing is sent when stopping yields no file.
        val file = audioMessageHelper.stopRecording() ?: return
        // The duration stored at playback wins; otherwise it runs from the start to now. Starting
        // at 10000, playing at 14500 and ending at 20000 sends 4500.
        handleSendAttachments(listOf(
                ContentAttachmentData(
                        size = file.length(),
                        duration = voiceRecordingDurationMillis ?: (clock.epochMillis() - voiceRecordingStartMillis),
                        name = file.name,
                        queryUri = Uri.fromFile(file),
                        mimeType = VOICE_MESSAGE_MIME_TYPE,
                        type = ContentAttachmentData.Type.VOICE_MESSAGE,
                )
        ))
    }

    private fun handlePlayOrPauseVoiceMessage() {
        // The duration is fixed when playback begins during recording, so time spent listening is
        // not counted.
        if (audioMessageHelper.isRecording) voiceRecordingDurationMillis = clock.epochMillis() - voiceRecordingStartMillis
        audioMessageHelper.startOrPausePlayback()
        // After each toggle the amplitudes are read into state again for the waveform.
        setState { copy(voiceMessageAmplitudes = audioMessageHelper.amplitudes()) }
    }
}
