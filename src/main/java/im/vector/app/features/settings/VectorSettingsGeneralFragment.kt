/*
 * Builds four rows in code: change password, the chats' wallpaper, the integration manager switch
 * and the cache row. The wallpaper dialog passes its selection state to
 * WallpaperSelectionCallback. That state is a Ref holding the chosen value, a one-slot array for
 * the own-image thumbnail, and a map from each card's value to its root and check-mark views. An
 * image picked through galleryOrCameraDialogHelper reaches the open dialog via
 * onWallpaperImagePicked. Wallpaper changes run in lifecycleScope behind the base page's loading
 * overlay, and a failure is shown in an error dialog.
 */
package im.vector.app.features.settings

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceCategory
import com.google.android.material.bottomsheet.BottomSheetDialog
import im.vector.app.R
import im.vector.app.core.di.AppComponent
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.core.intent.getFilenameFromUri
import im.vector.app.core.preference.VectorPreference
import im.vector.app.core.preference.VectorSwitchPreference
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.DialogChangePasswordBinding
import im.vector.app.databinding.DialogUnitalkChatWallpaperBinding
import im.vector.app.databinding.ItemChatWallpaperPreviewBinding
import im.vector.app.features.wallpaper.ChatWallpaperAccountData
import im.vector.app.features.wallpaper.ChatWallpaperPresets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * General settings: the account password, the chats' wallpaper, the integration manager and the
 * media cache.
 */
class VectorSettingsGeneralFragment : VectorSettingsBaseFragment(), GalleryOrCameraDialogHelper.Listener {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var vectorPreferences: VectorPreferences

    /**
     * Created in onAttach because the factory needs this fragment; pickWallpaperImage depends on
     * it being set.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper
    private lateinit var wallpaperPreference: VectorPreference

    /** Hands an image the user picked to the open wallpaper dialog. */
    private var onWallpaperImagePicked: ((Uri) -> Unit)? = null

    override val titleText = "Внешний вид и общие"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsGeneralFragment(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, which fills the injected factory through injectWith.
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.create(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        preferenceScreen = screen

        val account = PreferenceCategory(context).apply { title = "Аккаунт" }
        screen.addPreference(account)
        account.addPreference(VectorPreference(context).apply {
            key = KEY_CHANGE_PASSWORD
            title = "Сменить пароль"
            setOnPreferenceClickListener { onPasswordUpdateClick(); true }
        })

        val appearance = PreferenceCategory(context).apply { title = "Внешний вид" }
        screen.addPreference(appearance)
        wallpaperPreference = VectorPreference(context).apply {
            key = KEY_WALLPAPER
            title = "Фон чатов"
            setOnPreferenceClickListener { onWallpaperClick(); true }
        }
        appearance.addPreference(wallpaperPreference)

        val other = PreferenceCategory(context).apply { title = "Прочее" }
        screen.addPreference(other)
        val integrations = VectorSwitchPreference(context).apply {
            key = KEY_INTEGRATIONS
            title = "Менеджер интеграций"
            // The switch starts from the service's current state, not from a stored preference
            // value.
            isChecked = session.integrationManagerService().isIntegrationEnabled()
            setOnPreferenceChangeListener { preference, newValue ->
                isEnabled = false
                lifecycleScope.launch {
                    updateIntegrationManagerState(newValue, preference as VectorSwitchPreference)
                    // It is re-enabled only after updateIntegrationManagerState returns.
                    preference.isEnabled = true
                }
                true
            }
        }
        other.addPreference(integrations)
        val cache = VectorPreference(context).apply {
            key = KEY_CACHE
            title = "Очистить кэш"
        }
        other.addPreference(cache)

        // wallpaperPreference must already be assigned, because this call writes its summary.
        updateChatWallpaperSummary()
        // The cache row goes to bindCacheSizePreference in a coroutine once the screen is built.
        lifecycleScope.launch { bindCacheSizePreference(cache) }
    }

    /**
     * The size of the app's caches on disk, in bytes.
     */
    fun getCacheSize(): Long = session.fileService().getCacheSize() + requireContext().cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * Shows in the wallpaper row whether the chats have a wallpaper.
     */
    fun updateChatWallpaperSummary() {
        // A missing account-data event gives null content, which extractGlobal receives as is.
        val content = session.accountDataService().getUserAccountDataEvent(ChatWallpaperAccountData.EVENT_TYPE)?.content
        val wallpaper = ChatWallpaperAccountData.extractGlobal(content)
        wallpaperPreference.summary = when {
            // A blank value or "none" counts as no wallpaper, a value starting with "preset:" as a
            // preset, and anything else, such as a content URL, as the user's own image.
            wallpaper.isNullOrBlank() || wallpaper == "none" -> "Без фона"
            wallpaper.startsWith("preset:") -> "Стандартный фон"
            else -> "Своё изображение"
        }
    }

    /**
     * Uploads the image at [uri] to the media store and gives its content URL.
     */
    suspend fun uploadWallpaperToMxc(uri: Uri): String {
        val context = requireContext()
        // Falls back to a random UUID as the name when the URI yields none, and to image/jpeg when
        // the resolver knows no type.
        val filename = getFilenameFromUri(context, uri) ?: UUID.randomUUID().toString()
        val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
        // Suspends until the upload returns the content URL; any exception reaches the caller.
        return session.mediaService().uploadContent(uri, filename, mimeType)
    }

    /**
     * Lets the user pick an image for the chats' wallpaper from the gallery or the camera.
     */
    fun pickWallpaperImage() = galleryOrCameraDialogHelper.show()

    /**
     * The wallpaper dialog: the presets, no wallpaper and the user's own image as cards, a live
     * preview of the picked one; Apply keeps it as the chats' wallpaper.
     */
    private fun onWallpaperClick() {
        val context = requireContext()
        val dialogViews = DialogUnitalkChatWallpaperBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(context, R.style.Theme_UniTalk_BottomSheetDialog)
        dialog.setContentView(dialogViews.root)
        // selectedValue stays null until a card is selected. The map keeps insertion order, and
        // null is the key of the own-image card.
        val selectedValue = Ref.ObjectRef<String?>()
        val customThumbView = arrayOfNulls<ImageView>(1)
        val cardViewsMap = LinkedHashMap<String?, Pair<View, View>>()
        val select = WallpaperSelectionCallback(selectedValue, cardViewsMap, this, customThumbView, dialogViews.wallpaperLivePreview, context)
        // Gives one card per preset, keyed by its name, then NO_WALLPAPER with no image. The
        // own-image card is added only once an image is picked.
        val cards = ChatWallpaperPresets.presets.map { Triple(it.name, it.title, it.image) } + Triple(NO_WALLPAPER, "Без фона", null)
        cards.forEach { (value, title, image) ->
            val card = addWallpaperCard(dialogViews, value, title, cardViewsMap) { select(value) }
            image?.let { card.wallpaperPreviewImage.setImageResource(it) }
        }
        // Holds the latest picked URI for Apply; each new pick replaces it.
        var pickedImage: Uri? = null
        // The first pick adds the own-image card; later picks reuse it and only swap its picture,
        // so there is never a second one. OWN_IMAGE keys no card, which is how it reaches the
        // null-keyed own-image card.
        onWallpaperImagePicked = { uri ->
            pickedImage = uri
            val thumb = customThumbView[0]
                    ?: addWallpaperCard(dialogViews, null, "Своё изображение", cardViewsMap) { select(OWN_IMAGE) }.wallpaperPreviewImage
            thumb.setImageURI(uri)
            customThumbView[0] = thumb
            select(OWN_IMAGE)
        }
        // Cleared on dismissal, so an image picked afterwards is dropped instead of reaching a
        // closed dialog.
        dialog.setOnDismissListener { onWallpaperImagePicked = null }
        // Selecting OWN_IMAGE before any thumbnail exists is the case in which updateSelection
        // asks the fragment to pick an image.
        dialogViews.wallpaperPickGalleryCard.setOnClickListener { select(OWN_IMAGE) }
        dialogViews.wallpaperCloseButton.setOnClickListener { dialog.dismiss() }
        dialogViews.wallpaperApplyButton.setOnClickListener {
            // The value and the image are copied before the dialog closes, so the change below
            // uses what was chosen at the tap.
            val value = selectedValue.element
            val image = pickedImage
            dialog.dismiss()
            lifecycleScope.launch {
                runWallpaperChange {
                    // The own image is uploaded first, and its content URL is saved as the global
                    // wallpaper. value is null only if nothing was ever selected, and then nothing
                    // changes.
                    if (value == OWN_IMAGE && image != null) {
                        ChatWallpaperAccountData.updateGlobal(session, WallpaperMxcUrlCoroutine(this@VectorSettingsGeneralFragment, image).run())
                        // Only this branch refreshes the summary here; preset and none values go
                        // through updateGlobalWallpaper.
                        updateChatWallpaperSummary()
                    } else if (value != null) {
                        updateGlobalWallpaper(value)
                    }
                }
            }
        }
        // Preselects from the stored value: blank or "none" selects NO_WALLPAPER, and "preset:x"
        // selects card x if one is keyed x. An own image or an unknown preset leaves nothing
        // selected.
        val current = ChatWallpaperAccountData.extractGlobal(session.accountDataService().getUserAccountDataEvent(ChatWallpaperAccountData.EVENT_TYPE)?.content)
        when {
            current.isNullOrBlank() || current == NO_WALLPAPER -> select(NO_WALLPAPER)
            current.startsWith(PRESET_PREFIX) && current.removePrefix(PRESET_PREFIX) in cardViewsMap -> select(current.removePrefix(PRESET_PREFIX))
        }
        dialog.show()
    }

    private fun addWallpaperCard(
            dialogViews: DialogUnitalkChatWallpaperBinding,
            value: String?,
            title: String,
            cardViewsMap: MutableMap<String?, Pair<View, View>>,
            onClick: () -> Unit,
    ): ItemChatWallpaperPreviewBinding {
        // Because the card attaches to the container as it is inflated, inflation order is the
        // on-screen order.
        val card = ItemChatWallpaperPreviewBinding.inflate(layoutInflater, dialogViews.wallpaperCardsContainer, true)
        card.wallpaperPreviewTitle.text = title
        card.root.setOnClickListener { onClick() }
        // A second card with the same value would replace the first card's entry in the map.
        cardViewsMap[value] = card.root to card.wallpaperPreviewSelected
        return card
    }

    override fun onImageReady(uri: Uri?) {
        // A null URI is ignored, and with no wallpaper dialog open the image is dropped.
        uri ?: return
        onWallpaperImagePicked?.invoke(uri)
    }

    private suspend fun runWallpaperChange(change: suspend () -> Unit) {
        displayLoadingView()
        val result = runCatching { change() }
        // If the fragment was removed meanwhile, it returns early: onDestroyView has already
        // dismissed the overlay, and requireContext would throw.
        if (!isAdded) return
        hideLoadingView()
        result.onFailure {
            AlertDialog.Builder(requireContext())
                    .setMessage(errorFormatter.toHumanReadable(it))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }

    /**
     * The positive button gets a null listener at build time and a real one after show, so a tap
     * does not dismiss the dialog automatically.
     */
    private fun onPasswordUpdateClick() {
        val activity = requireActivity()
        val views = DialogChangePasswordBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity)
                .setTitle("Сменить пароль")
                .setView(views.root)
                .setPositiveButton("Сменить", null)
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        // The buttons can be fetched only after show, which is why this happens here.
        val updateButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // Applied once before the watchers are added; the watchers handle later edits.
        updatePasswordUi(views, updateButton)
        views.changePasswordOldPwdText.addTextChangedListener(PasswordOldFieldWatcher(views, updateButton))
        views.changePasswordNewPwdText.addTextChangedListener(PasswordFieldWatcher(views, updateButton))
        val clickAction = PasswordUpdateClickAction(views, views.root as ViewGroup, this, updateButton, cancelButton, dialog, activity)
        updateButton.setOnClickListener { clickAction() }
    }

    /**
     * KEY_* are the rows' preference keys. NO_WALLPAPER and PRESET_PREFIX must match the "none"
     * and "preset:" literals in updateChatWallpaperSummary.
     */
    private companion object {
        const val KEY_CHANGE_PASSWORD = "SETTINGS_CHANGE_PASSWORD_PREFERENCE_KEY"
        const val KEY_WALLPAPER = "SETTINGS_CHAT_WALLPAPER_PREFERENCE_KEY"
        const val KEY_INTEGRATIONS = "SETTINGS_INTEGRATION_ALLOW_PREFERENCE_KEY"
        const val KEY_CACHE = "SETTINGS_CLEAR_CACHE_PREFERENCE_KEY"
        const val NO_WALLPAPER = "none"
        const val PRESET_PREFIX = "preset:"

        /** The wallpaper dialog's value for the user's own image, which no preset card has. */
        const val OWN_IMAGE = "own_image"
    }
}
