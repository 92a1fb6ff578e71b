/*
 * Shows the signed-in user's own profile and lets the user edit it: avatar, display name, bio,
 * username handle, plus copying the account ID and opening the QR-code screen. setupObservables
 * collects three flows (the live user, the bio and the custom username) into the views, tied to
 * the view lifecycle. Each edit opens a fresh bottom sheet whose save handler writes through the
 * session's profile service or the UniTalk helpers and reports only by toast. The profile text
 * views change only through those flows, while a newly picked avatar is also previewed directly
 * with Glide before upload. The gallery/camera helper must exist before any click, so it is
 * created in onAttach, ahead of onViewCreated.
 */
package im.vector.app.features.settings

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.core.glide.GlideApp
import im.vector.app.core.utils.copyToClipboard
import im.vector.app.databinding.FragmentUnitalkMyProfileBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.unitalk.UniTalkProfileHelper
import im.vector.app.features.unitalk.UniTalkUsernameService
import im.vector.app.features.unitalk.UsernameRegisterResult
import im.vector.app.features.usercode.UserCodeActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.flow.flow
import org.gallarel.android.sdk.flow.unwrap

/**
 * Implements the helper's Listener so the image picked from gallery or camera comes back through
 * onImageReady.
 */
@AndroidEntryPoint
class UniTalkMyProfileFragment :
    Hilt_UniTalkMyProfileFragment<FragmentUnitalkMyProfileBinding>(),
    GalleryOrCameraDialogHelper.Listener {

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    /**
     * Assigned in onAttach, which runs before onViewCreated, so the click listeners wired in
     * setupListeners can reach it.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnitalkMyProfileBinding {
        return FragmentUnitalkMyProfileBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.create(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and QR toolbar button are set again each time this
        // screen returns to the foreground; the as? cast gives null in any other host activity,
        // and the QR toggle is then skipped.
        vectorBaseActivity.supportActionBar?.title = "Мой профиль"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before listeners, and all collectors run in viewLifecycleOwner's
        // scope, so they stop when the view is destroyed and start again with a new view.
        setupObservables()
        setupListeners()
        
        // Синхронизация профиля с сервером
        viewLifecycleOwner.lifecycleScope.launch {
            // The sync result is ignored here, and the coroutine is cancelled if the view goes
            // away first.
            UniTalkProfileHelper.syncProfileToServer(session)
        }
    }

    private fun setupObservables() {
        // distinctUntilChanged below skips re-rendering when the emitted user equals the previous
        // one.
        session.flow().liveUser(session.myUserId)
                .unwrap()
                .distinctUntilChanged()
                .onEach { user ->
                    // Аватар и Display Name
                    avatarRenderer.render(user.toMatrixItem(), views.myProfileAvatar)

                    // A display name that is null, empty or only spaces falls back to the full
                    // user ID, so the name fields are never left blank.
                    val displayName = user.displayName.takeIf { !it.isNullOrBlank() } ?: user.userId
                    // The header and the name row always show the same text.
                    views.myProfileDisplayName.text = displayName
                    views.myProfileNameText.text = displayName

                    // Matrix ID
                    views.myProfileMatrixIdText.text = user.userId
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        // BIO live update
        UniTalkProfileHelper.liveBio(session)
            .distinctUntilChanged()
            .onEach { bio ->
                views.myProfileBioText.text = bio.ifBlank { "Добавить информацию о себе" }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Username live update
        UniTalkProfileHelper.liveCustomUsername(session)
            .distinctUntilChanged()
            .onEach { username ->
                val displayHandle = "@${username.removePrefix("@").substringBefore(":")}"
                // Strips a leading "@" and any server part, then adds "@" back: "@name:host" and
                // "name" both become "@name", and an empty username shows just "@".
                views.myProfileUsernameText.text = displayHandle
                views.myProfileHeaderHandle.text = displayHandle
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupListeners() {
        // Смена аватара
        val openGallery = View.OnClickListener {
            // Opens the picker; the chosen image arrives later in onImageReady.
            galleryOrCameraDialogHelper.show()
        }
        // Avatar, camera badge and choose-photo button share one listener, so all three behave the
        // same.
        views.myProfileAvatarContainer.setOnClickListener(openGallery)
        views.myProfileCameraBadge.setOnClickListener(openGallery)
        views.myProfileBtnChoosePhoto.setOnClickListener(openGallery)

        // Поделиться QR-кодом с контактом
        val shareQr = View.OnClickListener {
            // Opens the QR screen for the signed-in user's own ID.
            startActivity(UserCodeActivity.newIntent(requireContext(), session.myUserId))
        }
        views.myProfileBtnQrCode.setOnClickListener(shareQr)
        views.myProfileShareQrRow.setOnClickListener(shareQr)



        // Изменение имени
        val editName = View.OnClickListener {
            // Reads the name at click time rather than from the flow; with no user or no name the
            // dialog opens with an empty field.
            val currentName = session.getUser(session.myUserId)?.displayName ?: ""
            showEditDisplayNameDialog(currentName)
        }
        views.myProfileBtnEditName.setOnClickListener(editName)
        views.myProfileNameRow.setOnClickListener(editName)

        // Редактирование BIO
        views.myProfileBioRow.setOnClickListener {
            // The bio is also read at click time, so the dialog starts from the helper's current
            // value.
            val current = UniTalkProfileHelper.getBio(session)
            showEditBioDialog(current)
        }

        // Редактирование Username
        views.myProfileUsernameRow.setOnClickListener {
            // Passed as stored; showEditUsernameDialog strips the "@" and server part itself.
            val current = UniTalkProfileHelper.getCustomUsername(session)
            showEditUsernameDialog(current)
        }

        // Копирование Matrix ID
        views.myProfileMatrixIdRow.setOnClickListener {
            // Copies the full user ID including the server part, unlike the shortened handle shown
            // elsewhere.
            requireContext().copyToClipboard(session.myUserId)
            android.widget.Toast.makeText(requireContext(), "ID аккаунта скопирован", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    private fun showEditDisplayNameDialog(currentName: String) {
        val context = requireContext()
        // A new dialog and view are built on each call; nothing is reused between openings.
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, im.vector.app.R.style.Theme_UniTalk_BottomSheetDialog)
        val view = layoutInflater.inflate(im.vector.app.R.layout.bottom_sheet_unitalk_edit_name, null)
        bottomSheetDialog.setContentView(view)
        
        // The transparent window lets the layout's own background show, and ADJUST_RESIZE shrinks
        // the window for the keyboard so the input stays visible.
        bottomSheetDialog.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        bottomSheetDialog.setOnShowListener {
            // Material's internal sheet container only exists once the dialog is shown, so it is
            // looked up here; its background is cleared, it opens fully expanded, and
            // skipCollapsed makes a downward drag dismiss it instead of stopping half-open.
            val bottomSheet = bottomSheetDialog.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                it.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        val input = view.findViewById<android.widget.EditText>(im.vector.app.R.id.editNameInput)
        val btnCancel = view.findViewById<View>(im.vector.app.R.id.editNameCancel)
        val btnSave = view.findViewById<View>(im.vector.app.R.id.editNameSave)

        input.setText(currentName)
        // Puts the cursor at the end of the prefilled text.
        input.setSelection(input.text.length)

        // The keyboard's Done action goes through the save button, so it gets the same checks;
        // other actions return false and keep their default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                btnSave.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        btnSave.setOnClickListener {
            // The name is trimmed; a blank result does nothing and the sheet stays open.
            val newName = input.text.toString().trim()
            if (newName.isNotBlank()) {
                // The sheet closes before the request, so a failure is reported only by toast and
                // the typed name is not kept.
                bottomSheetDialog.dismiss()
                // Обновляем displayName на сервере
                lifecycleScope.launch {
                    // runCatching turns any exception from setDisplayName into the failure toast
                    // instead of a crash.
                    val result = runCatching {
                        session.profileService().setDisplayName(session.myUserId, newName)
                    }
                    if (result.isSuccess) {
                        android.widget.Toast.makeText(requireContext(), "Имя изменено", android.widget.Toast.LENGTH_SHORT).show()
                    } else {
                        android.widget.Toast.makeText(requireContext(), "Не удалось изменить имя", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        bottomSheetDialog.show()
    }

    private fun showEditBioDialog(currentBio: String) {
        val context = requireContext()
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, im.vector.app.R.style.Theme_UniTalk_BottomSheetDialog)
        val view = layoutInflater.inflate(im.vector.app.R.layout.bottom_sheet_unitalk_edit_bio, null)
        bottomSheetDialog.setContentView(view)
        
        bottomSheetDialog.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                it.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        val input = view.findViewById<android.widget.EditText>(im.vector.app.R.id.editBioInput)
        val counter = view.findViewById<TextView>(im.vector.app.R.id.editBioCharCounter)
        val btnCancel = view.findViewById<View>(im.vector.app.R.id.editBioCancel)
        val btnSave = view.findViewById<View>(im.vector.app.R.id.editBioSave)

        input.setText(currentBio)
        input.setSelection(input.text.length)
        // Shows the raw length before trimming, for example "37 / 200"; the listener below
        // refreshes it on every edit.
        counter.text = "${input.text.length} / 200"

        input.doAfterTextChanged {
            counter.text = "${it?.length ?: 0} / 200"
        }

        btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        btnSave.setOnClickListener {
            // Unlike the name dialog, a blank bio is accepted and saved, which clears it.
            val newBio = input.text.toString().trim()
            bottomSheetDialog.dismiss()
            
            // Сохраняем BIO локально и на сервере юзернеймов
            lifecycleScope.launch {
                // Order matters: the username is read first, then the bio is saved locally, then
                // sent with that username. If the local update throws, the remote call is skipped;
                // if only the remote call fails, the local change stays but the failure toast is
                // shown.
                val result = runCatching {
                    val currentUsername = UniTalkProfileHelper.getCustomUsername(session)
                    UniTalkProfileHelper.updateBio(session, newBio)
                    UniTalkUsernameService.updateBio(session, newBio, currentUsername)
                }
                if (result.isSuccess) {
                    android.widget.Toast.makeText(requireContext(), "Информация сохранена", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    android.widget.Toast.makeText(requireContext(), "Не удалось сохранить био", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }

        bottomSheetDialog.show()
    }

    private fun showEditUsernameDialog(currentUsername: String) {
        // Normalised the same way as the displayed handle: "@name:host" becomes "name".
        val cleanCurrent = currentUsername.removePrefix("@").substringBefore(":")
        val context = requireContext()
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, im.vector.app.R.style.Theme_UniTalk_BottomSheetDialog)
        val view = layoutInflater.inflate(im.vector.app.R.layout.bottom_sheet_unitalk_edit_username, null)
        bottomSheetDialog.setContentView(view)
        
        bottomSheetDialog.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                it.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
                val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        val input = view.findViewById<android.widget.EditText>(im.vector.app.R.id.editUsernameInput)
        val statusText = view.findViewById<TextView>(im.vector.app.R.id.editUsernameStatus)
        val loading = view.findViewById<ProgressBar>(im.vector.app.R.id.editUsernameLoading)
        val btnCancel = view.findViewById<View>(im.vector.app.R.id.editUsernameCancel)
        val btnSave = view.findViewById<View>(im.vector.app.R.id.editUsernameSave)

        input.setText(cleanCurrent)
        input.setSelection(input.text.length)

        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE && btnSave.isEnabled) {
                btnSave.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Per-dialog state shared by the text listener, the check coroutine and the save handler;
        // a new dialog starts again with no job and not available.
        var checkJob: kotlinx.coroutines.Job? = null
        var isAvailable = false

        // Начальное состояние
        updateUsernameStatus(statusText, loading, btnSave, "Ваш текущий юзернейм", Color.parseColor("#B388FF"), false)

        // Each edit is normalised like cleanCurrent, then goes through three cases in order: same
        // as current, invalid format, or a debounced availability check. Typing "Name" when the
        // current value is "name" counts as the current one, because the comparison ignores case.
        input.doAfterTextChanged { editable ->
            val text = editable?.toString()?.trim()?.removePrefix("@")?.substringBefore(":") ?: ""
            // Cancelled before any branch, so a slow check for older text cannot overwrite the
            // status for newer text.
            checkJob?.cancel()

            if (text.equals(cleanCurrent, ignoreCase = true)) {
                isAvailable = false
                updateUsernameStatus(statusText, loading, btnSave, "Ваш текущий юзернейм", Color.parseColor("#B388FF"), false)
                return@doAfterTextChanged
            }

            // Status stays orange and save disabled until the format check passes.
            if (!UniTalkUsernameService.isValidFormat(text)) {
                isAvailable = false
                updateUsernameStatus(statusText, loading, btnSave, "От 3 до 30 символов (a-z, 0-9, _)", Color.parseColor("#FF9800"), false)
                return@doAfterTextChanged
            }

            // Проверка доступности
            updateUsernameStatus(statusText, loading, btnSave, "Проверка доступности...", Color.parseColor("#B8AECF"), false, true)
            
            checkJob = lifecycleScope.launch {
                // Debounce: each keystroke cancels the previous job while it waits, so only text
                // left unchanged for 350 ms reaches checkUsername.
                kotlinx.coroutines.delay(350)
                val result = UniTalkUsernameService.checkUsername(session, text)
                // Drops the result if the job was cancelled while checkUsername ran without
                // throwing.
                if (!isActive) return@launch

                if (result.available) {
                    isAvailable = true
                    updateUsernameStatus(statusText, loading, btnSave, "✓ Имя свободно", Color.parseColor("#4CAF50"), true)
                } else {
                    isAvailable = false
                    // Falls back to a generic "taken" text when the result carries no message.
                    updateUsernameStatus(statusText, loading, btnSave, "✗ ${result.message ?: "Имя уже занято"}", Color.parseColor("#F44336"), false)
                }
            }
        }

        btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        btnSave.setOnClickListener {
            // Normalised and format-checked again, and isAvailable reflects the last finished
            // check, so save also needs a positive answer for the current text.
            val finalUsername = input.text.toString().trim().removePrefix("@").substringBefore(":")
            if (!UniTalkUsernameService.isValidFormat(finalUsername) || !isAvailable) return@setOnClickListener
            
            // The sheet closes first, so progress is shown by the profile screen's overlay
            // instead.
            bottomSheetDialog.dismiss()
            lifecycleScope.launch {
                // Показываем индикатор загрузки на экране профиля
                views.myProfileLoadingOverlay.isVisible = true
                val result = UniTalkUsernameService.registerUsername(session, finalUsername)
                if (view != null) views.myProfileLoadingOverlay.isVisible = false

                // Taken and Invalid show the server message for longer, Error adds a prefix, and
                // Success shows the formatted name it returns.
                when (result) {
                    is UsernameRegisterResult.Success -> {
                        android.widget.Toast.makeText(requireContext(), "Имя пользователя обновлено: ${result.formatted}", android.widget.Toast.LENGTH_SHORT).show()
                    }
                    is UsernameRegisterResult.Taken -> {
                        android.widget.Toast.makeText(requireContext(), result.message, android.widget.Toast.LENGTH_LONG).show()
                    }
                    is UsernameRegisterResult.Invalid -> {
                        android.widget.Toast.makeText(requireContext(), result.message, android.widget.Toast.LENGTH_LONG).show()
                    }
                    is UsernameRegisterResult.Error -> {
                        android.widget.Toast.makeText(requireContext(), "Ошибка: ${result.message}", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * The only place the username status is changed: text, colour, spinner and save button are
     * always updated together. isLoading defaults to false, so only the "checking" call shows the
     * spinner.
     */
    private fun updateUsernameStatus(
        statusText: TextView,
        loading: ProgressBar,
        btnSave: View,
        message: String,
        color: Int,
        enabled: Boolean,
        isLoading: Boolean = false
    ) {
        statusText.text = message
        statusText.setTextColor(color)
        loading.isVisible = isLoading
        btnSave.isEnabled = enabled
        // A disabled save button is dimmed to 40% opacity as a visual cue.
        btnSave.alpha = if (enabled) 1f else 0.4f
    }

    /**
     * A null uri means no image was obtained, and the user is told so.
     */
    override fun onImageReady(uri: Uri?) {
        if (uri != null) {
            // Мгновенное превью — пользователь сразу видит фото
            GlideApp.with(this)
                .load(uri)
                .circleCrop()
                .into(views.myProfileAvatar)

            uploadAvatar(uri)
        } else {
            android.widget.Toast.makeText(requireContext(), "Не удалось выбрать изображение", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    private fun uploadAvatar(uri: Uri) {
        // The overlay is shown before the coroutine starts, so it appears at once.
        views.myProfileLoadingOverlay.isVisible = true
        lifecycleScope.launch {
            val mxcUrl = runCatching {
                val timestamp = System.currentTimeMillis()
                // The file name is built from the current milliseconds, "avatar_<millis>.jpg", so
                // each upload gets a different name.
                val filename = "avatar_$timestamp.jpg"
                session.profileService().updateAvatar(session.myUserId, uri, filename)
            }
            // If the fragment is no longer attached, requireContext would throw, so the coroutine
            // stops here.
            if (!isAdded) return@launch
            // The overlay is hidden only while the fragment still has a view.
            if (view != null) views.myProfileLoadingOverlay.isVisible = false
            if (mxcUrl.isSuccess) {
                android.widget.Toast.makeText(requireContext(), "Аватар успешно обновлён", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // A failure shows the exception's message when there is one, otherwise a generic
                // avatar error.
                android.widget.Toast.makeText(requireContext(), mxcUrl.exceptionOrNull()?.localizedMessage ?: "Ошибка обновления аватара", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
