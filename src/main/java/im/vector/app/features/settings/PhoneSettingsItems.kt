package im.vector.app.features.settings

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.home.stories.StoryItem
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The cards of the settings root, top to bottom: the user's profile, premium, the story archive
 * and saved messages, the settings sections, the general settings, and the app's own pages.
 */
internal fun LazyListScope.phoneSettingsItems(
        roleAppearance: Boolean,
        isDark: Boolean,
        fragment: VectorSettingsRootFragment,
        matrixItem: MatrixItem?,
        displayName: String,
        userId: String,
        archivedStories: List<StoryItem>,
        developerModeEnabled: Boolean,
) {
    item {
        PhoneSettingsProfileCard(isDark, fragment, matrixItem, displayName, userId)
    }
    item {
        PhoneSettingsCard(isDark) {
            fragment.PhoneSettingsRow(
                    title = "UniTalk Premium",
                    subtitle = if (roleAppearance) "Значок рядом с именем активен" else "Не подключён",
                    badge = if (roleAppearance) "PREMIUM" else null,
                    icon = R.drawable.ic_settings_root_labs,
                    isDark = isDark,
                    onClick = { fragment.navigateToScreen(VectorSettingsPremiumFragment::class.java) },
            )
        }
    }
    item {
        ArchivedStoriesItem(isDark, fragment, archivedStories)
    }
    item {
        phoneSettingsSections(fragment, isDark)
    }
    item {
        PhoneSettingsCard(isDark) {
            fragment.PhoneSettingsRow(
                    title = "Общие",
                    subtitle = "Пароль, фон чатов, интеграции, кэш",
                    badge = null,
                    icon = R.drawable.ic_settings_root_general,
                    isDark = isDark,
                    onClick = fragment.OpenGeneralSettings(),
            )
        }
    }
    item {
        val developerMode = rememberUpdatedState(developerModeEnabled)
        PhoneSettingsLazyItem(isDark, fragment, developerMode).invoke(this)
    }
}

@Composable
private fun PhoneSettingsCard(isDark: Boolean, content: @Composable () -> Unit) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (isDark) Color(0xFF1F1527) else Color.White)
                    .border(1.dp, Color(if (isDark) 0x33CE93D8 else 0x337C4DFF), RoundedCornerShape(18.dp)),
    ) {
        content()
    }
}

/**
 * The user's avatar, name and id; a tap opens the user's own profile page.
 */
@Composable
private fun PhoneSettingsProfileCard(
        isDark: Boolean,
        fragment: VectorSettingsRootFragment,
        matrixItem: MatrixItem?,
        displayName: String,
        userId: String,
) {
    PhoneSettingsCard(isDark) {
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable { fragment.navigateToScreen(UniTalkMyProfileFragment::class.java) }
                        .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            if (matrixItem != null) {
                AndroidView(
                        factory = { ImageView(it) },
                        update = { fragment.avatarRenderer.render(matrixItem, it) },
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(28.dp)),
                )
                Spacer(Modifier.width(14.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                        text = displayName,
                        color = if (isDark) Color.White else Color(0xFF2E2148),
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 17.sp, fontWeight = FontWeight.Bold),
                )
                Text(
                        text = userId,
                        color = if (isDark) Color.White.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                )
            }
        }
    }
}
