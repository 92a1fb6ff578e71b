/*
 * Builds the composer view in code and wires it to the parent screen's timeline and composer view
 * models. Taps and text changes become MessageComposerAction values for the composer view model.
 * Flows of that model's state re-render the send mode, the permission to post and full-screen
 * mode, and its view events clear the text or show errors. Attachment, sticker, GIF and poll
 * choices open pickers or bottom sheets whose results come back here as actions. Sticker images
 * are scaled, saved to the cache, uploaded and sent from a coroutine.
 */
package im.vector.app.features.home.room.detail.composer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiPopup
import im.vector.app.R
import im.vector.app.core.extensions.toMvRxBundle
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.errors.ErrorTracker
import im.vector.app.features.attachments.AttachmentType
import im.vector.app.features.attachments.AttachmentTypeSelectorSharedAction
import im.vector.app.features.attachments.AttachmentTypeSelectorBottomSheet
import im.vector.app.features.attachments.AttachmentTypeSelectorSharedActionViewModel
import im.vector.app.features.attachments.AttachmentsHelper
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.AutoCompleter
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.TimelineViewModel
import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment
import im.vector.app.features.home.room.detail.gif.UniTalkGifLibrary
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager
import im.vector.app.features.location.LocationSharingArgs
import im.vector.app.features.location.LocationSharingFragment
import im.vector.app.features.reactions.data.EmojiDataSource
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.share.SharedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The composer under a room's timeline; it shares the room screen's view models. Besides text (new,
 * or a reply, edit or quote) it sends attachments picked in the attachment sheet, stickers of the
 * user's packs and saved GIFs, and tells the room while the user types.
 */
class MessageComposerFragment : Hilt_MessageComposerFragment(), MavericksView {

    /**
     * These fields are filled by the Hilt base class on first attach, so they are usable from
     * onAttach on, not in the constructor.
     */
    @Inject lateinit var autoCompleterFactory: AutoCompleter.Factory
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var shareIntentHandler: ShareIntentHandler
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var session: Session
    @Inject lateinit var errorTracker: ErrorTracker
    @Inject lateinit var privateStickerPackWidgetManager: PrivateStickerPackWidgetManager

    /**
     * Both view models belong to the parent fragment, so this composer and the room screen read
     * and drive the same instances.
     */
    val timelineViewModel: TimelineViewModel by parentFragmentViewModel()
    val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; reading composer outside that window
     * throws.
     */
    private var _composer: PlainTextComposerLayout? = null
    val composer: PlainTextComposerLayout get() = _composer!!

    private var emojiPopup: EmojiPopup? = null

    /** True while the gallery is open to pick a GIF rather than any picture. */
    var gifSelectionPending = false

    /**
     * Lazy because requireContext needs an attached fragment, which does not exist yet at
     * construction.
     */
    val attachmentsHelper: AttachmentsHelper by lazy { AttachmentsHelper(requireContext(), ContentAttachmentsReadyFunction(this)) }

    /**
     * Launchers are registered during construction, as the Activity Result API requires them to
     * exist before the fragment is created.
     */
    val attachmentMediaActivityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    attachmentsHelper.onMediaResult(result.data)
                } else {
                    // A cancelled pick clears the GIF flag, so a later ordinary pick is not
                    // filtered to GIFs.
                    gifSelectionPending = false
                }
            }

    private val stickerImageActivityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val uri = result.data?.data
                // The sticker editor opens only on success with a content URI; a cancel does
                // nothing.
                if (result.resultCode == Activity.RESULT_OK && uri != null) showStickerEditor(uri)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PlainTextComposerLayout(requireContext()).also { _composer = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the current composer state and the current text to SendMessageHandler.
        composer.views.sendButton.setOnClickListener {
            withState(messageComposerViewModel, SendMessageHandler(this, composer.text))
        }
        // The room learns the user types once the text has rested a moment, and that they stopped when it is empty.
        val textChanges = MutableStateFlow(composer.text.toString())
        // A StateFlow emits only when the value changes, so setting the same text twice reports
        // nothing new.
        composer.views.composerEditText.doAfterTextChanged { textChanges.value = it?.toString().orEmpty() }
        // drop(1) skips the flow's starting text, so opening the composer announces no typing.
        // Debounce lets only the last change of a burst through: typing h, he and hel within 300ms
        // passes just hel. Collection is tied to the view's lifecycle and ends with the view.
        TypingFlow(textChanges.drop(1).debounce(TYPING_DEBOUNCE_MILLIS))
                .onEach { messageComposerViewModel.handle(MessageComposerAction.UserIsTyping(it)) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // Render only when the send mode itself changes, not on every state change, since entering
        // edit mode also rewrites the text.
        messageComposerViewModel.stateFlow.map { SendModeGetter(it) }.distinctUntilChanged()
                .onEach { renderSendMode(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        messageComposerViewModel.stateFlow.map { CanSendStatusGetter(it) }.distinctUntilChanged()
                .onEach { renderCanSendStatus(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        composer.views.composerRelatedMessageCloseButton.setOnClickListener {
            // Leaving an edit clears the field because it held the edited message; text typed for
            // a reply or quote is kept.
            if (withState(messageComposerViewModel, SendModeGetter) is SendMode.Edit) composer.setTextIfDifferent("")
            messageComposerViewModel.handle(MessageComposerAction.EnterRegularMode)
        }
        // The autocompleter is set up once per view, for this room and for whether it is a thread.
        withState(messageComposerViewModel) { state ->
            autoCompleterFactory.create(state.roomId, state.rootThreadEventId != null)
                    .setup(composer.views.composerEditText, view.findViewById(R.id.composerAutocompleteList))
        }
        // What another app shared into the room: its text waits in the composer, its files are sent.
        if (savedInstanceState == null) {
            // Only on a fresh creation: after recreation, for example a rotation, the shared files
            // would otherwise be sent a second time and the shared text restored over the user's
            // edits.
            when (val sharedData = withState(timelineViewModel, SharedDataSelector)) {
                is SharedData.Text -> composer.setTextIfDifferent(sharedData.text)
                is SharedData.Attachments -> messageComposerViewModel.handle(MessageComposerAction.SendAttachments(sharedData.attachmentData))
                null -> Unit
            }
        }
        // With no text the voice message recorder's mic takes the send button's place.
        composer.views.composerEditText.doAfterTextChanged { renderSendOrRecord(it.isNullOrEmpty()) }
        // The quick buttons take the same paths as the matching choices of the attachment sheet.
        composer.views.composerQuickCircleButton.setOnClickListener { openVideoNoteRecorder() }
        composer.views.composerQuickFilesButton.setOnClickListener { onAttachmentTypeSelected(AttachmentType.FILE) }
        composer.views.composerQuickLocationButton.setOnClickListener { onAttachmentTypeSelected(AttachmentType.LOCATION) }
        composer.views.composerQuickPollButton.setOnClickListener { onAttachmentTypeSelected(AttachmentType.POLL) }
        // The popup is built on the first tap and reused afterwards.
        composer.views.composerEmojiButton.setOnClickListener { (emojiPopup ?: createEmojiPopup()).toggle() }
        view.findViewById<View>(R.id.composerFullScreenButton).setOnClickListener {
            withState(messageComposerViewModel, FullScreenModeChangedHandler(this))
        }
        // Full screen is re-rendered only when its value flips.
        FullScreenFlow(messageComposerViewModel.stateFlow).distinctUntilChanged()
                .onEach { renderFullScreen(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        composer.views.attachmentButton.setOnClickListener {
            AttachmentTypeSelectorBottomSheet().show(childFragmentManager, "AttachmentTypeSelector")
        }
        // Taken from the activity's view model store, so every fragment of this activity that asks
        // for this class gets the same instance.
        val sharedActionViewModel = ViewModelProvider(requireActivity())[AttachmentTypeSelectorSharedActionViewModel::class.java]
        // Collection runs only while the view is at least started and restarts after each stop.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch lets both collections run together; collect suspends, so the
                // view events below would otherwise never be read.
                launch {
                    AttachmentActionFlow(sharedActionViewModel.stream()).collect { action ->
                        (action as? AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction)?.let { onAttachmentTypeSelected(it.attachmentType) }
                    }
                }
                messageComposerViewModel.viewEvents.collect { event ->
                    when (event) {
                        // A sent message empties the field.
                        MessageComposerViewEvents.MessageSent -> composer.setTextIfDifferent("")
                        is MessageComposerViewEvents.SlashCommandError ->
                            showSnackWithMessage(getString(R.string.composer_command_error, event.command))
                        is MessageComposerViewEvents.Failure -> {
                            // The failure is reported to the error tracker before it is shown to
                            // the user.
                            ErrorTrackerFunction(errorTracker).invoke(event.throwable)
                            showSnackWithMessage(getString(R.string.composer_send_failed, event.throwable.localizedMessage.orEmpty()))
                        }
                    }
                }
            }
        }
    }

    /** Shows the message a reply, edit or quote is about over the text field; an edit starts from the message's text. */
    private fun renderSendMode(sendMode: SendMode) {
        // Regular mode yields no event, and its 0 title is never used, because the method returns
        // right after hiding the group.
        val (event, titleRes) = when (sendMode) {
            is SendMode.Regular -> null to 0
            is SendMode.Reply -> sendMode.timelineEvent to R.string.composer_replying_to
            is SendMode.Edit -> sendMode.timelineEvent to R.string.composer_editing
            is SendMode.Quote -> sendMode.timelineEvent to R.string.composer_quoting
        }
        composer.views.relatedMessageGroup.isVisible = event != null
        event ?: return
        composer.views.composerRelatedMessageTitle.text = getString(titleRes, event.senderInfo.disambiguatedDisplayName)
        // Only a String body is shown; a missing or non-text body leaves the line empty.
        composer.views.composerRelatedMessageContent.text = event.root.getClearContent()?.get("body") as? String
        // Entering edit mode loads the message's text into the field.
        if (sendMode is SendMode.Edit) composer.setTextIfDifferent(sendMode.text)
    }

    /** In full screen the text field takes all the height the room screen gives the composer, its text from the top. */
    private fun renderFullScreen(isFullScreen: Boolean) {
        val fill = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Full screen uses height 0 with weight 1, so the input row fills whatever height the
        // vertical layout has left; otherwise it wraps its content.
        val constrained = if (isFullScreen) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        composer.views.root.updateLayoutParams { height = fill }
        composer.views.composerInputRow.updateLayoutParams<LinearLayout.LayoutParams> {
            height = constrained
            weight = if (isFullScreen) 1f else 0f
        }
        composer.views.composerEditTextOuterBorder.updateLayoutParams { height = constrained }
        composer.views.composerEditText.updateLayoutParams { height = fill }
        // Collapsed, the field grows to 6 lines and then scrolls.
        composer.views.composerEditText.maxLines = if (isFullScreen) Int.MAX_VALUE else COLLAPSED_MAX_LINES
        // In full screen the text starts at the top-left; collapsed, it is centred vertically.
        composer.views.composerEditText.gravity = Gravity.START or if (isFullScreen) Gravity.TOP else Gravity.CENTER_VERTICAL
    }

    /** Without the power level to post, the text field says so and nothing can be sent. */
    private fun renderCanSendStatus(canSendStatus: CanSendStatus) {
        // Every control that could send something follows the same flag, so nothing can be posted
        // without permission.
        val isAllowed = canSendStatus == CanSendStatus.Allowed
        composer.views.composerEditText.isEnabled = isAllowed
        composer.views.composerEditText.setHint(if (isAllowed) R.string.composer_hint else R.string.composer_no_permission)
        composer.views.sendButton.isEnabled = isAllowed
        composer.views.attachmentButton.isEnabled = isAllowed
        composer.views.composerQuickCircleButton.isEnabled = isAllowed
        composer.views.composerQuickFilesButton.isEnabled = isAllowed
        composer.views.composerQuickLocationButton.isEnabled = isAllowed
        composer.views.composerQuickPollButton.isEnabled = isAllowed
    }

    override fun onStart() {
        super.onStart()
        // The text listener reacts only to changes, so a text restored before start is synced
        // here.
        renderSendOrRecord(composer.text.isEmpty())
    }

    private fun renderSendOrRecord(isEmpty: Boolean) {
        composer.views.sendButton.isInvisible = isEmpty
        // The recorder container lives in the parent's view; it is looked up on each call, and if
        // it is missing, nothing happens.
        parentFragment?.view?.findViewById<View>(R.id.voiceMessageRecorderContainer)?.isVisible = isEmpty
    }

    /**
     * The emoji popup, in the keyboard's place under the room screen: a picked emoji goes into the text,
     * and the emoji button says whether it brings the popup or the keyboard back.
     */
    private fun createEmojiPopup(): EmojiPopup {
        // The provider is installed before the popup is built, so the popup lists the app's emoji.
        EmojiManager.install(ComposerEmojiProvider(EmojiDataSource(requireContext().applicationContext)))
        val button = composer.views.composerEmojiButton
        // The popup is anchored to the parent screen's view and types into the composer's field.
        return EmojiPopup(
                rootView = requireParentFragment().requireView(),
                editText = composer.views.composerEditText,
                onEmojiPopupShownListener = { button.contentDescription = getString(R.string.label_keyboard) },
                onEmojiPopupDismissListener = EmojiPopupDismissListenerAdapter { button.contentDescription = getString(R.string.label_emoji) },
        ).also { emojiPopup = it }
    }

    override fun onDestroyView() {
        // The popup is dismissed so it does not outlive the view it is attached to.
        emojiPopup?.dismiss()
        emojiPopup = null
        // The composer reference is dropped so the destroyed view is not kept alive.
        _composer = null
        super.onDestroyView()
    }

    /**
     * Rendering is driven by the state flows collected in onViewCreated, not by Mavericks
     * invalidation.
     */
    override fun invalidate() = Unit

    /** Sends the composer's [text] (with its HTML form [formattedText], if any) to the room. */
    fun sendTextMessage(text: CharSequence, formattedText: String?) {
        messageComposerViewModel.handle(MessageComposerAction.SendMessage(text, formattedText))
    }

    /**
     * The snackbar is skipped when the view is gone, for example when a sticker upload ends after
     * the view is destroyed.
     */
    fun showSnackWithMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    fun onAttachmentTypeSelected(type: AttachmentType) {
        when (type) {
            // Gallery and file picks both return through the same launcher and reach
            // onContentAttachmentsReady.
            AttachmentType.GALLERY -> attachmentsHelper.selectGallery(attachmentMediaActivityResultLauncher)
            AttachmentType.FILE -> attachmentsHelper.selectFile(attachmentMediaActivityResultLauncher)
            AttachmentType.STICKER -> showStickerDialog()
            AttachmentType.GIF -> showGifDialog()
            AttachmentType.LOCATION -> openLocationSharing()
            AttachmentType.POLL -> showPollDialog()
        }
    }

    /** Sends what the pickers gave; a GIF pick keeps only GIF files. */
    fun onContentAttachmentsReady(attachments: List<ContentAttachmentData>) {
        // With the GIF flag set, picking a PNG and a GIF sends only the GIF; picking just a PNG
        // shows the snackbar and sends nothing. Either way the flag is cleared.
        val toSend = if (gifSelectionPending) attachments.filter { it.mimeType == GIF_MIME_TYPE } else attachments
        if (gifSelectionPending && toSend.isEmpty()) showSnackWithMessage(getString(R.string.composer_gif_not_a_gif))
        gifSelectionPending = false
        if (toSend.isNotEmpty()) messageComposerViewModel.handle(MessageComposerAction.SendAttachments(toSend))
    }

    /** Opens the video note recorder over the whole room screen, which shares this composer's view model with it. */
    private fun openVideoNoteRecorder() {
        // Added to the parent's child fragment manager over its coordinator layout, without a back
        // stack entry.
        requireParentFragment().childFragmentManager.beginTransaction()
                .add(R.id.coordinatorLayout, VideoNoteRecorderOverlayFragment())
                .commit()
    }

    /** Opens the location sharing screen over the room, for this room. */
    private fun openLocationSharing() {
        val roomId = withState(messageComposerViewModel) { it.roomId }
        // Added over the activity's content view with a back stack entry, so Back closes it.
        requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LocationSharingFragment().apply { arguments = LocationSharingArgs(roomId).toMvRxBundle() })
                .addToBackStack(null)
                .commit()
    }

    /**
     * One row per installed sticker, with an empty-list note when there are none, followed by the
     * fixed rows for the picker, creating, the built-in sticker, sharing and installing a pack.
     */
    private fun showStickerDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val list = dialogList()
        val stickers = privateStickerPackWidgetManager.getInstalledNativeStickers()
        if (stickers.isEmpty()) list.addView(TextView(requireContext()).apply { setText(R.string.composer_stickers_empty) })
        stickers.forEach { sticker ->
            list.addView(dialogButton(sticker.label, SendStickerAction(dialog, this, sticker)))
        }
        list.addView(dialogButton(getString(R.string.composer_sticker_picker)) {
            // The sheet is closed before the timeline view model is asked to open the sticker
            // picker.
            dialog.dismiss()
            timelineViewModel.handle(RoomDetailAction.SelectStickerAttachment)
        })
        list.addView(dialogButton(getString(R.string.composer_sticker_create), OpenStickerPickerAction(dialog, this)))
        list.addView(dialogButton(getString(R.string.composer_sticker_built_in), SendBuiltInStickerAction(dialog, this)))
        list.addView(dialogButton(getString(R.string.composer_sticker_share_pack), SendStickerPackLinkAction(dialog, this)))
        list.addView(dialogButton(getString(R.string.composer_sticker_install_pack), InstallStickerPackAction(dialog, this)))
        dialog.setContentView(list)
        dialog.show()
    }

    private fun showGifDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val list = dialogList()
        // The saved GIFs are parsed from the user's account data event of type
        // UniTalkGifLibrary.ACCOUNT_DATA_TYPE.
        val gifs = UniTalkGifLibrary.parse(session.accountDataService().getUserAccountDataEvent(UniTalkGifLibrary.ACCOUNT_DATA_TYPE)?.content)
        if (gifs.isEmpty()) list.addView(TextView(requireContext()).apply { setText(R.string.composer_gifs_empty) })
        gifs.forEach { gif -> list.addView(savedGifRow(dialog, gif)) }
        list.addView(dialogButton(getString(R.string.composer_gif_from_gallery), PickGifFromGalleryAction(dialog, this)))
        dialog.setContentView(list)
        dialog.show()
    }

    /** The poll form: a question and its answers (two, more on demand); an empty question or fewer than two answers are refused. */
    private fun showPollDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val list = dialogList()
        val question = EditText(requireContext()).apply { setHint(R.string.composer_poll_question) }
        val answers = dialogList()
        // The hint number is counted before the field is added, so the fields read 1, 2, 3 and
        // onward.
        fun addAnswerField() = answers.addView(EditText(requireContext()).apply { hint = getString(R.string.composer_poll_answer, answers.childCount + 1) })
        repeat(2) { addAnswerField() }
        list.addView(question)
        list.addView(answers)
        list.addView(dialogButton(getString(R.string.composer_poll_add_answer)) { addAnswerField() })
        list.addView(dialogButton(getString(R.string.composer_poll_create)) {
            // For example, answers Yes, a blank one and an empty one give only Yes: one option is
            // fewer than two, so the second field gets the error. With at least two fields and
            // fewer than two options, some field is always blank, so first finds one.
            val fields = answers.children.filterIsInstance<EditText>().toList()
            val options = fields.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
            when {
                question.text.isBlank() -> question.error = getString(R.string.composer_poll_question_empty)
                options.size < 2 -> fields.first { it.text.isBlank() }.error = getString(R.string.composer_poll_answers_too_few)
                else -> {
                    // The question and answers are sent trimmed, with blank answers dropped; on
                    // any error the sheet stays open.
                    messageComposerViewModel.handle(MessageComposerAction.SendPoll(question.text.toString().trim(), options))
                    dialog.dismiss()
                }
            }
        })
        dialog.setContentView(list)
        dialog.show()
    }

    private fun dialogList() = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    /**
     * Each button runs its action on every click and does not close its dialog by itself.
     */
    internal fun dialogButton(title: CharSequence, action: () -> Unit) = Button(requireContext()).apply {
        text = title
        setOnClickListener { action() }
    }

    fun sendStickerItem(sticker: PrivateStickerPackLink.StickerItem) {
        messageComposerViewModel.handle(MessageComposerAction.SendSticker(sticker))
    }

    /** Sends the link of the user's first sticker pack, so others in the room can install it. */
    fun sendCurrentStickerPackLink() {
        val link = privateStickerPackWidgetManager.buildCurrentShareLink()
        // With no pack to share, the user is told so and nothing is sent.
        if (link == null) {
            showSnackWithMessage(getString(R.string.composer_sticker_no_pack_to_share))
        } else {
            sendTextMessage(link, null)
        }
    }

    fun showInstallStickerPackDialog() {
        val input = EditText(requireContext()).apply { setHint(R.string.composer_sticker_link_hint) }
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.composer_sticker_install_pack)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val link = input.text.toString()
                    (requireParentFragment() as TimelineFragment).installStickerPack(link)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    fun openStickerImagePicker() {
        // Asks for any openable image; the result arrives in stickerImageActivityResultLauncher.
        stickerImageActivityResultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"))
    }

    private fun showStickerEditor(uri: Uri) {
        // Returns silently when the stream cannot be opened or the image cannot be decoded.
        val picked = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // The bitmap lives in a shared reference, so whatever RotateStickerPreviewAction stores
        // there is what the send button uploads.
        val editedBitmap = Ref.ObjectRef<Bitmap?>().apply { element = scaleToSticker(picked) }
        val preview = ImageView(requireContext()).apply { setImageBitmap(editedBitmap.element) }
        val dialog = BottomSheetDialog(requireContext())
        val list = dialogList()
        list.addView(preview)
        list.addView(dialogButton(getString(R.string.composer_sticker_rotate), RotateStickerPreviewAction(editedBitmap, this, preview)))
        list.addView(dialogButton(getString(R.string.composer_sticker_send)) {
            dialog.dismiss()
            // Stickers made here are also added to the user's default pack.
            editedBitmap.element?.let { createAndSendSticker(it, addToPack = true) }
        })
        dialog.setContentView(list)
        dialog.show()
    }

    /** Turns a bitmap by a quarter turn clockwise. */
    fun rotateBitmap(bitmap: Bitmap?): Bitmap? {
        // A null bitmap passes through as null.
        bitmap ?: return null
        val matrix = Matrix().apply { postRotate(90f) }
        // Rotating with the matrix swaps the sides: a 512x300 bitmap becomes 300x512, and
        // filtering smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Sends the built-in sticker: a thumbs-up drawn at sticker size. */
    fun sendBuiltInSticker() {
        // On a 512px square, 384px text is centred at x 256 with its baseline at 409.6.
        val bitmap = Bitmap.createBitmap(STICKER_SIZE, STICKER_SIZE, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = STICKER_SIZE * 0.75f
            textAlign = Paint.Align.CENTER
        }
        Canvas(bitmap).drawText(BUILT_IN_STICKER, STICKER_SIZE / 2f, STICKER_SIZE * 0.8f, paint)
        // The built-in sticker is sent without being added to a pack.
        createAndSendSticker(bitmap, addToPack = false)
    }

    private fun createAndSendSticker(bitmap: Bitmap, addToPack: Boolean) {
        // This uses the fragment's scope, not the view's, so an upload can finish after the view
        // is gone.
        lifecycleScope.launch {
            try {
                // The PNG is written on the IO dispatcher, then uploaded, and the returned URL
                // becomes the sticker's media URL.
                val file = withContext(Dispatchers.IO, StickerFileCreator(this@MessageComposerFragment, bitmap))
                val url = session.mediaService().uploadContent(Uri.fromFile(file), file.name, STICKER_MIME_TYPE)
                val sticker = PrivateStickerPackLink.StickerItem(
                        id = UUID.randomUUID().toString(),
                        label = if (addToPack) file.nameWithoutExtension else BUILT_IN_STICKER,
                        mxcUrl = url,
                        width = bitmap.width,
                        height = bitmap.height,
                        size = file.length(),
                        mimeType = STICKER_MIME_TYPE,
                )
                if (addToPack) privateStickerPackWidgetManager.addStickerToDefaultPack(sticker)
                sendStickerItem(sticker)
            } catch (failure: Throwable) {
                ErrorTrackerFunction(errorTracker).invoke(failure)
                showSnackWithMessage(getString(R.string.composer_send_failed, failure.localizedMessage.orEmpty()))
            }
        }
    }

    /** Writes [bitmap] as a PNG in the cache folder. */
    fun saveStickerBitmap(bitmap: Bitmap): File {
        // The name carries the current time in milliseconds.
        val file = File(requireContext().cacheDir, "sticker_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun scaleToSticker(bitmap: Bitmap): Bitmap {
        // Only shrinks: a 2048x1024 image gets scale 0.25 and becomes 512x256, while 400x300 gets
        // a scale above 1 and is returned as it is.
        val scale = STICKER_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        // coerceAtLeast keeps a side from reaching zero: 10000x10 scales its short side to 0.512,
        // which truncates to 0 and is raised to 1.
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    /**
     * STICKER_SIZE caps a sticker's longer side in pixels, TYPING_DEBOUNCE_MILLIS is the quiet
     * time before typing is reported, and COLLAPSED_MAX_LINES is the collapsed field's line limit.
     */
    private companion object {
        const val GIF_MIME_TYPE = "image/gif"
        const val STICKER_MIME_TYPE = "image/png"
        const val STICKER_SIZE = 512
        const val BUILT_IN_STICKER = "\uD83D\uDC4D"
        const val TYPING_DEBOUNCE_MILLIS = 300L
        const val COLLAPSED_MAX_LINES = 6
    }
}
