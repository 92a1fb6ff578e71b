/*
 * Runs a settings screen, drawn with Compose inside a fragment, where a user whose display name
 * already carries a premium badge can replace that badge with an emoji or an uploaded image. The
 * badge is stored in the display name itself. It is read by parsing the name and written by
 * rebuilding the name and sending it to the profile service. Picking an image goes through an
 * activity-result launcher into uploadPremiumBadgeFile, which uploads the file and passes the
 * returned URL to savePremiumBadge. Both write paths show the loading dialog and discard their
 * outcome if the fragment is no longer added when the coroutine resumes.
 */
package im.vector.app.features.settings

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.extensions.registerStartForActivityResult
import im.vector.app.core.intent.getFilenameFromUri
import im.vector.app.databinding.FragmentVectorSettingsRootBinding
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.themes.ThemeUtils
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.lib.multipicker.MultiPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.flow.flow
import org.gallarel.android.sdk.flow.unwrap
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.UUID
import javax.inject.Inject

/**
 * Injected fields are filled before onCreate returns, so session and avatarRenderer must not be
 * read in field initializers.
 */
@AndroidEntryPoint
class VectorSettingsPremiumFragment : Hilt_VectorSettingsPremiumFragment<FragmentVectorSettingsRootBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var session: Session

    /**
     * Backed by Compose snapshot state, so any composable that reads it recomposes when an upload
     * starts or ends.
     */
    private var isUploadingMedia by mutableStateOf(false)

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. A cancelled pick is ignored, and only the first selected
     * file is used if several come back.
     */
    private val premiumBadgeFilePicker = registerStartForActivityResult { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val file = MultiPicker.get(MultiPicker.FILE)
                .getSelectedFiles(requireContext(), activityResult.data)
                .firstOrNull() ?: return@registerStartForActivityResult
            uploadPremiumBadgeFile(file.contentUri, file.displayName)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVectorSettingsRootBinding.inflate(inflater, container, false)

    /**
     * The analytics screen name is set here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = MobileScreen.ScreenName.SettingsGeneral
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "UniTalk Premium"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment. It is set before setContent so it applies to the first composition.
        views.settingsRootComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        views.settingsRootComposeView.setContent {
            MaterialTheme { PremiumSettingsScreen() }
        }
    }

    /**
     * The toolbar title and QR visibility are applied again on every resume so they show again
     * when this fragment returns to the foreground. The safe cast means nothing happens under any
     * other host activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "UniTalk Premium"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
    }

    /**
     * Rewrites the display name so it carries the new badge. onComplete runs on every path that
     * returns or finishes while the fragment is still added, and it runs before the success toast
     * or error snackbar appears.
     */
    internal fun savePremiumBadge(badge: UniTalkPremiumBadge, onComplete: () -> Unit = {}) {
        val displayName = session.getUser(session.myUserId)?.displayName.orEmpty()
        val parsed = UniTalkPremium.parse(displayName)
        // Only a user whose current name already parses to a badge can change it, and a blank
        // badge value is refused. Both cases call onComplete without a network call.
        if (parsed.badge == null || badge.value.isBlank()) {
            onComplete()
            return
        }

        val newDisplayName = UniTalkPremium.build(parsed.displayName, badge)
        // If rebuilding gives back the same string, for example when the chosen emoji is already
        // the badge, no request is sent.
        if (newDisplayName == displayName) {
            onComplete()
            return
        }

        showLoadingDialog()
        lifecycleScope.launch {
            val result = runCatching {
                session.profileService().setDisplayName(session.myUserId, newDisplayName)
            }
            // The request suspends, and by the time it returns the fragment may be detached, where
            // requireContext would throw. In that case the dialog is left alone and onComplete is
            // skipped.
            if (!isAdded) return@launch

            dismissLoadingDialog()
            onComplete()

            result.fold(
                onSuccess = { Toast.makeText(requireContext(), "Premium-значок успешно обновлен", Toast.LENGTH_SHORT).show() },
                onFailure = { showErrorInSnackbar(it) },
            )
        }
    }

    /**
     * Like savePremiumBadge, this does nothing unless the current display name already carries a
     * badge, so no upload happens for users without one.
     */
    private fun uploadPremiumBadgeFile(uri: Uri, filename: String?) {
        val displayName = session.getUser(session.myUserId)?.displayName
        if (UniTalkPremium.parse(displayName).badge == null) return

        // The flag and the loading dialog are cleared only after the upload and the cleanup step,
        // and only if the fragment is still added.
        isUploadingMedia = true
        showLoadingDialog()
        lifecycleScope.launch {
            // The holder is declared outside runCatching so the cleanup below can still reach a
            // prepared file when the upload throws. It stays null when no file was prepared or
            // when preparation itself threw.
            val cachedFile = Ref.ObjectRef<File?>()
            val result = runCatching {
                cachedFile.element = withContext(Dispatchers.IO) {
                    // Static images are made into a square badge PNG, GIFs are uploaded as they are
                    val resolver = requireContext().contentResolver
                    if (resolver.getType(uri) == "image/gif") return@withContext null
                    // If the image cannot be decoded, the result is also null, so the original uri
                    // is uploaded unchanged.
                    VectorSettingsPremiumFragmentCreateSquareBadgeFile(this@VectorSettingsPremiumFragment, uri)()
                }
                // Copying the prepared file into a val lets the null checks below narrow it.
                val file = cachedFile.element
                // Each argument has a fallback chain. Without a prepared file, the original uri is
                // sent with the picker's name, or a name read from the uri, or a random UUID. Its
                // type is the resolver's MIME type, or "image/gif" when the resolver reports none.
                // A prepared file is always sent as its own name with "image/png".
                session.mediaService().uploadContent(
                    file?.let(Uri::fromFile) ?: uri,
                    file?.name ?: filename ?: getFilenameFromUri(context, uri) ?: UUID.randomUUID().toString(),
                    if (file != null) "image/png" else requireContext().contentResolver.getType(uri) ?: "image/gif",
                )
            }

            // The temporary file is no longer needed once the upload has finished
            withContext(Dispatchers.IO) {
                // Cleanup runs on the IO dispatcher whether the upload succeeded or failed, and
                // before the isAdded check, so it still happens after the fragment is detached.
                PreparedBadgeFileCleanup(cachedFile).run()
            }

            if (!isAdded) return@launch

            isUploadingMedia = false
            dismissLoadingDialog()

            // The uploaded URL is saved with type GIF whatever MIME type was sent.
            // savePremiumBadge then opens its own loading dialog for the profile update.
            result.fold(
                onSuccess = { url ->
                    savePremiumBadge(
                        UniTalkPremiumBadge(
                            type = UniTalkPremiumBadge.Type.GIF,
                            value = url,
                        ),
                    )
                },
                onFailure = { showErrorInSnackbar(it) },
            )
        }
    }

    /**
     * Renders the whole screen from the live user. The badge and the clean name come from parsing
     * the display name on each change, so a saved badge shows up here once the user flow emits the
     * new name.
     */
    @Composable
    internal fun PremiumSettingsScreen() {
        val context = LocalContext.current
        val isLightTheme = ThemeUtils.isLightTheme(context)
        val isDarkTheme = !isLightTheme
        // The cached user is the initial value so the first frame has data before the flow emits.
        // distinctUntilChanged skips recomposition for repeated identical user emissions.
        val user by session.flow()
            .liveUser(session.myUserId)
            .unwrap()
            .distinctUntilChanged()
            .collectAsState(initial = session.getUser(session.myUserId))
        val matrixItem = remember(user) { user?.toMatrixItem() }
        val displayName = user?.displayName.orEmpty()
        // Parsing is remembered per display name, so it runs again only when the name string
        // changes.
        val parsed = remember(displayName) { UniTalkPremium.parse(displayName) }
        val currentBadge = parsed.badge
        val cleanName = parsed.displayName.ifEmpty { "Пользователь UniTalk" }
        // A plain remember, so the dialog's open state survives recomposition but not recreation
        // of the view.
        val showEditDialog = remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        if (!isLightTheme) {
                            listOf(Color(0xFF0F0818), Color(0xFF160E22))
                        } else {
                            listOf(Color(0xFFFCF9FF), Color(0xFFF3E7FC))
                        },
                    ),
                ),
        ) {
            // The list is capped at 600dp wide and centred, so on wide screens it does not stretch
            // edge to edge. The list content receives non-null fallbacks: an item built from the
            // user id alone and the default badge.
            LazyColumn(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = 600.dp)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = VectorSettingsPremiumFragmentPremiumSettingsLazyContent(
                    isDarkTheme,
                    this@VectorSettingsPremiumFragment,
                    matrixItem ?: MatrixItem.UserItem(session.myUserId),
                    cleanName,
                    currentBadge ?: UniTalkPremium.defaultBadge,
                    showEditDialog,
                ),
            )

            // The dialog, unlike the list, receives the raw currentBadge, which may be null. Each
            // callback closes the dialog before starting its save or picker so it does not stay
            // open during the work.
            if (showEditDialog.value) {
                EditBadgeDialog(
                    currentBadge = currentBadge,
                    cleanName = cleanName,
                    isDarkTheme = isDarkTheme,
                    onDismiss = VectorSettingsPremiumFragmentDismissEditDialog(showEditDialog),
                    onSaveEmoji = { emoji ->
                        showEditDialog.value = false
                        savePremiumBadge(UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, emoji))
                    },
                    onPickGif = {
                        showEditDialog.value = false
                        MultiPicker.get(MultiPicker.FILE).startWith(premiumBadgeFilePicker)
                    },
                )
            }
        }
    }

    /**
     * Draws one feature line: a fixed 34dp tinted tile holding an 18dp icon, then a title and
     * subtitle. Colours switch on isDarkTheme.
     */
    @Composable
    internal fun PremiumFeatureRow(iconRes: Int, title: String, subtitle: String, isDarkTheme: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                modifier = Modifier.size(34.dp),
                shape = RoundedCornerShape(10.dp),
                color = Color(if (isDarkTheme) 0x25CE93D8 else 0x187C4DFF),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
                        modifier = Modifier.size(18.dp),
                    )
                }
            }
            Spacer(modifier = Modifier.width(14.dp))
            // weight(1f) gives the text column all remaining width after the tile and spacer, so
            // long titles wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = if (isDarkTheme) Color.White else Color(0xFF2E2148),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = if (isDarkTheme) Color.White.copy(alpha = 0.55f) else Color.Black.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                )
            }
        }
    }

    /**
     * Holds the dialog's selection state and passes it as mutable state objects to
     * EditBadgeDialogContent, which can read and change it. The list content and the save and pick
     * actions come from the caller.
     */
    @Composable
    private fun EditBadgeDialog(
        currentBadge: UniTalkPremiumBadge?,
        cleanName: String,
        isDarkTheme: Boolean,
        onDismiss: () -> Unit,
        onSaveEmoji: (String) -> Unit,
        onPickGif: () -> Unit,
    ) {
        // 0 = emoji tab, 1 = GIF tab
        val selectedTab = remember {
            // The starting tab follows the current badge: a GIF badge opens the second tab,
            // anything else, including null, opens the first. The dialog leaves composition when
            // closed, so this is worked out again each time it opens.
            mutableIntStateOf(if (currentBadge?.type == UniTalkPremiumBadge.Type.GIF) 1 else 0)
        }
        // An existing emoji badge is preselected. Otherwise the first entry of the emoji list is
        // used.
        val selectedEmoji = remember {
            mutableStateOf(
                if (currentBadge != null && currentBadge.type == UniTalkPremiumBadge.Type.EMOJI) currentBadge.value else "\u2b50"
            )
        }
        // Remembered so the list is built once per dialog opening instead of on every
        // recomposition.
        val emojis = remember {
            listOf(
                "\u2b50", "\ud83d\udd25", "\ud83d\udc8e", "\ud83d\udc51", "\ud83d\ude80",
                "\u26a1", "\ud83d\udc9c", "\ud83d\udee1\ufe0f", "\u2705", "\u2728",
                "\ud83c\udf89", "\ud83d\ude0e", "\ud83d\udc31", "\ud83c\udf38", "\ud83d\udcab",
            )
        }

        // Dismissing by tapping outside or pressing back calls the same onDismiss the caller gave,
        // so the caller's open flag controls closing.
        Dialog(onDismissRequest = onDismiss) {
            Surface(
                shape = RoundedCornerShape(20.dp),
                color = if (isDarkTheme) Color(0xFF160E22) else Color.White,
            ) {
                EditBadgeDialogContent(
                    isDarkTheme = isDarkTheme,
                    selectedTab = selectedTab,
                    emojiText = selectedEmoji,
                    popularEmojis = emojis,
                    cleanName = cleanName,
                    onPickGif = onPickGif,
                    onDismiss = onDismiss,
                    onSaveEmoji = onSaveEmoji,
                    fragment = this,
                )
            }
        }
    }
}
