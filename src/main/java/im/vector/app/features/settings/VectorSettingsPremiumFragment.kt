package im.vector.app.features.settings

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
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
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.flow.flow
import org.gallarel.android.sdk.flow.unwrap
import java.io.File
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class VectorSettingsPremiumFragment : Hilt_VectorSettingsPremiumFragment<FragmentVectorSettingsRootBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var session: Session

    /**
     * Compose state, so the edit button recomposes as disabled while an upload is running.
     */
    private var isUploadingMedia by mutableStateOf(false)

    /**
     * Declared as a property initializer so the launcher is registered before the fragment starts,
     * which the Activity Result API requires.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = MobileScreen.ScreenName.SettingsGeneral
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "UniTalk Premium"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
        // Ties the composition to the view's lifecycle, so it is disposed when the view is
        // destroyed rather than when the fragment is.
        views.settingsRootComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        views.settingsRootComposeView.setContent {
            MaterialTheme { PremiumSettingsScreen() }
        }
    }

    /**
     * Reapplied on resume because other screens in the same activity can change the title and
     * toolbar while this fragment is in the back stack.
     */
    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "UniTalk Premium"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
    }

    private fun savePremiumBadge(badge: UniTalkPremiumBadge, onComplete: () -> Unit = {}) {
        val displayName = session.getUser(session.myUserId)?.displayName.orEmpty()
        val parsed = UniTalkPremium.parse(displayName)
        // Changing a badge is gated on the current display name already carrying one, and a blank
        // value is ignored. In both cases nothing is sent, but onComplete still runs, so callers
        // get their callback on every path.
        if (parsed.badge == null || badge.value.isBlank()) {
            onComplete()
            return
        }

        val newDisplayName = UniTalkPremium.build(parsed.displayName, badge)
        // Skips the profile request when rebuilding the name with this badge yields the same
        // string as now.
        if (newDisplayName == displayName) {
            onComplete()
            return
        }

        showLoadingDialog()
        lifecycleScope.launch {
            val result = runCatching {
                session.profileService().setDisplayName(session.myUserId, newDisplayName)
            }
            // The request can finish after the fragment is detached. requireContext() and the
            // dialog calls below need an attached fragment, so nothing is shown then.
            if (!isAdded) return@launch

            dismissLoadingDialog()
            // Runs after the loading dialog is dismissed, for both success and failure.
            onComplete()

            result.fold(
                onSuccess = { Toast.makeText(requireContext(), "Premium-значок успешно обновлен", Toast.LENGTH_SHORT).show() },
                onFailure = { showErrorInSnackbar(it) },
            )
        }
    }

    private fun uploadPremiumBadgeFile(uri: Uri, filename: String?) {
        val displayName = session.getUser(session.myUserId)?.displayName
        // Uses the same gate as savePremiumBadge. Without an existing badge, no upload is started,
        // because its result would be dropped anyway.
        if (UniTalkPremium.parse(displayName).badge == null) return

        isUploadingMedia = true
        showLoadingDialog()
        lifecycleScope.launch {
            var cachedFile: File? = null
            val result = runCatching {
                cachedFile = withContext(Dispatchers.IO) {
                    // Static images are re-encoded to a temporary PNG, GIFs are uploaded as they are
                    val resolver = requireContext().contentResolver
                    // A GIF is left untouched so its animation survives. A null result means the
                    // original uri is uploaded as is.
                    if (resolver.getType(uri) == "image/gif") return@withContext null
                    // If the stream cannot be opened or decoded, the result is also null, so the
                    // original uri is uploaded unchanged.
                    val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                        ?: return@withContext null
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    File.createTempFile("premium_badge", ".png", requireContext().cacheDir).also { file ->
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
                // cachedFile is a var assigned inside a lambda, so Kotlin cannot smart-cast it.
                // Copying it into a val lets the null checks below narrow it.
                val file = cachedFile
                session.mediaService().uploadContent(
                    file?.let(Uri::fromFile) ?: uri,
                    file?.name ?: filename ?: getFilenameFromUri(context, uri) ?: UUID.randomUUID().toString(),
                    if (file != null) "image/png" else requireContext().contentResolver.getType(uri) ?: "image/gif",
                )
            }

            // The temporary file is no longer needed once the upload has finished
            withContext(Dispatchers.IO) {
                // runCatching has already captured any upload failure, so the temp file is deleted
                // after both success and failure.
                cachedFile?.delete()
            }

            if (!isAdded) return@launch

            isUploadingMedia = false
            dismissLoadingDialog()

            // Every uploaded file is stored with Type.GIF, including static images re-encoded to
            // PNG.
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

    @Composable
    internal fun PremiumSettingsScreen() {
        val context = LocalContext.current
        val isLightTheme = ThemeUtils.isLightTheme(context)
        val isDarkTheme = !isLightTheme
        // The initial value comes from the local user lookup, so the first frame already has a
        // name. distinctUntilChanged avoids recomposing for repeated identical users.
        val user by session.flow()
            .liveUser(session.myUserId)
            .unwrap()
            .distinctUntilChanged()
            .collectAsState(initial = session.getUser(session.myUserId))
        val matrixItem = remember(user) { user?.toMatrixItem() }
        val displayName = user?.displayName.orEmpty()
        val parsed = remember(displayName) { UniTalkPremium.parse(displayName) }
        val currentBadge = parsed.badge
        // The placeholder is used when the name without its badge is empty.
        val cleanName = parsed.displayName.ifEmpty { "Пользователь UniTalk" }
        var showEditDialog by remember { mutableStateOf(false) }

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
            // On wide screens the list is capped at 600dp and centred.
            LazyColumn(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = 600.dp)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        color = if (isDarkTheme) Color.White.copy(alpha = 0.06f) else Color.White,
                    ) {
                        Column(
                            modifier = Modifier.padding(20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The avatar and its spacer appear only once a user is known.
                            matrixItem?.let { item ->
                                AndroidView(
                                    factory = { ImageView(it) },
                                    update = { avatarRenderer.render(item, it) },
                                    modifier = Modifier.size(72.dp),
                                )
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                            // Only emoji badges are appended to the name as text. A GIF badge
                            // leaves the plain name here.
                            Text(
                                text = currentBadge
                                    ?.takeIf { it.type == UniTalkPremiumBadge.Type.EMOJI }
                                    ?.let { "$cleanName ${it.value}" }
                                    ?: cleanName,
                                color = if (isDarkTheme) Color.White else Color(0xFF2E2148),
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Button(
                                onClick = { showEditDialog = true },
                                enabled = !isUploadingMedia,
                            ) {
                                Text(text = "Изменить значок")
                            }
                        }
                    }
                }
                item {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        color = if (isDarkTheme) Color.White.copy(alpha = 0.06f) else Color.White,
                    ) {
                        PremiumFeatureRow(
                            android.R.drawable.btn_star_big_on,
                            "Значок рядом с именем",
                            "Эмодзи или GIF рядом с вашим именем",
                            isDarkTheme,
                        )
                    }
                }
            }

            if (showEditDialog) {
                EditBadgeDialog(
                    currentBadge = currentBadge,
                    cleanName = cleanName,
                    isDarkTheme = isDarkTheme,
                    onDismiss = { showEditDialog = false },
                    onSaveEmoji = { emoji ->
                        showEditDialog = false
                        savePremiumBadge(UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, emoji))
                    },
                    onPickGif = {
                        showEditDialog = false
                        MultiPicker.get(MultiPicker.FILE).startWith(premiumBadgeFilePicker)
                    },
                )
            }
        }
    }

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
            // The weight lets the text column take the width left beside the icon, so long
            // subtitles wrap instead of pushing the row wider.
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
        var selectedTab by remember {
            // The GIF tab opens first only when the current badge is a GIF. No badge, or an emoji
            // badge, opens the emoji tab.
            mutableIntStateOf(if (currentBadge?.type == UniTalkPremiumBadge.Type.GIF) 1 else 0)
        }
        var selectedEmoji by remember {
            mutableStateOf(
                if (currentBadge != null && currentBadge.type == UniTalkPremiumBadge.Type.EMOJI) currentBadge.value else "\u2b50"
            )
        }
        val emojis = remember {
            listOf(
                "\u2b50", "\ud83d\udd25", "\ud83d\udc8e", "\ud83d\udc51", "\ud83d\ude80",
                "\u26a1", "\ud83d\udc9c", "\ud83d\udee1\ufe0f", "\u2705", "\u2728",
                "\ud83c\udf89", "\ud83d\ude0e", "\ud83d\udc31", "\ud83c\udf38", "\ud83d\udcab",
            )
        }

        Dialog(onDismissRequest = onDismiss) {
            Surface(
                shape = RoundedCornerShape(20.dp),
                color = if (isDarkTheme) Color(0xFF160E22) else Color.White,
            ) {
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = "Premium-значок",
                        color = if (isDarkTheme) Color.White else Color(0xFF2E2148),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Previews the name with the selected emoji. On the GIF tab, only the plain
                    // name is shown.
                    Text(
                        text = if (selectedTab == 0) "$cleanName $selectedEmoji" else cleanName,
                        color = if (isDarkTheme) Color.White.copy(alpha = 0.55f) else Color.Black.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf("Эмодзи", "GIF").forEachIndexed { index, label ->
                            TextButton(onClick = { selectedTab = index }) {
                                Text(
                                    text = label,
                                    fontWeight = if (selectedTab == index) FontWeight.SemiBold else FontWeight.Normal,
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    if (selectedTab == 0) {
                        // The 15 emojis in 5-wide chunks give 3 rows of 5.
                        emojis.chunked(5).forEach { rowEmojis ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                            ) {
                                rowEmojis.forEach { emoji ->
                                    Text(
                                        text = emoji,
                                        fontSize = 24.sp,
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(8.dp))
                                            .background(if (emoji == selectedEmoji) Color(0x25CE93D8) else Color.Transparent)
                                            .clickable { selectedEmoji = emoji }
                                            .padding(8.dp),
                                    )
                                }
                            }
                        }
                    } else {
                        Button(
                            onClick = onPickGif,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(text = "Выбрать GIF")
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        TextButton(onClick = onDismiss) {
                            Text(text = "Отмена")
                        }
                        // Save exists only on the emoji tab. A GIF is saved through the picker and
                        // upload flow instead.
                        if (selectedTab == 0) {
                            Button(onClick = { onSaveEmoji(selectedEmoji) }) {
                                Text(text = "Сохранить")
                            }
                        }
                    }
                }
            }
        }
    }
}
