/*
 * Shows one button per AttachmentType, titled from titles. onViewCreated hides the buttons that
 * have no type and wires the click handlers once; invalidate then shows or hides each typed button
 * on every state change. A tap posts the type to the activity-scoped shared view model and closes
 * the sheet.
 */
package im.vector.app.features.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetAttachmentTypeSelectorBinding

/**
 * The composer's attachment sheet: the user picks what to attach, and the choice goes to the
 * composer through [AttachmentTypeSelectorSharedActionViewModel].
 */
class AttachmentTypeSelectorBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetAttachmentTypeSelectorBinding>() {

    private val viewModel: AttachmentTypeSelectorViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetAttachmentTypeSelectorBinding.inflate(inflater, container, false)

    /**
     * Rebuilt from views on each call instead of being stored, so views is read only when
     * onViewCreated or invalidate runs.
     */
    private fun buttons() = mapOf(
            AttachmentType.GALLERY to views.gallery,
            AttachmentType.FILE to views.file,
            AttachmentType.STICKER to views.stickers,
            AttachmentType.GIF to views.gifs,
            AttachmentType.LOCATION to views.location,
            AttachmentType.POLL to views.poll,
    )

    /**
     * Must have a key for every key in buttons(), because getValue throws NoSuchElementException
     * when a type has no title.
     */
    private val titles = mapOf(
            AttachmentType.GALLERY to R.string.label_gallery,
            AttachmentType.FILE to R.string.label_files,
            AttachmentType.STICKER to R.string.label_stickers,
            AttachmentType.GIF to R.string.label_gif,
            AttachmentType.LOCATION to R.string.label_location,
            AttachmentType.POLL to R.string.label_poll,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These five buttons map to no AttachmentType, so they are hidden here, and invalidate
        // never shows them again.
        listOf(views.camera, views.contact, views.voiceBroadcast, views.integration, views.textFormatting)
                .forEach { it.isVisible = false }
        buttons().forEach { (type, button) ->
            button.title = getString(titles.getValue(type))
            button.debouncedClicks { select(type) }
        }
    }

    /**
     * For example, if attachmentTypes is [GALLERY, FILE], the gallery and file buttons are shown
     * and the other four are hidden.
     */
    override fun invalidate() = withState(viewModel) { state ->
        buttons().forEach { (type, button) -> button.isVisible = type in state.attachmentTypes }
    }

    private fun select(type: AttachmentType) {
        // The shared view model is scoped to the activity, so the composer in the same activity
        // receives the choice after this sheet is dismissed.
        ViewModelProvider(requireActivity())[AttachmentTypeSelectorSharedActionViewModel::class.java]
                .post(AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction(type))
        dismiss()
    }
}
