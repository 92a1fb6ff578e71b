/*
 * Draws one rounded, bordered card of settings rows, with colors chosen by a dark or light theme
 * flag. Each row is drawn by the fragment's PhoneSettingsRow. Tapping a row asks the same fragment
 * to open a settings screen, mostly by passing a fragment class to navigateToScreen. Thin divider
 * boxes sit between consecutive rows. As an extension on LazyItemScope, it is emitted as a single
 * item inside a lazy list.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.vector.app.R
import im.vector.app.features.settings.notifications.VectorSettingsNotificationFragment

/**
 * The fragment serves both to draw rows and to navigate, and every color choice below reads
 * isDarkTheme.
 */
@Composable
@JvmName("phoneSettingsSections")
internal fun LazyItemScope.phoneSettingsSections(fragment: VectorSettingsRootFragment, isDarkTheme: Boolean) {
    // Clip and border share the same 18dp rounded shape so the background and outline corners line
    // up. The border alpha is 0x33, about 20 percent opacity.
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                    .border(
                            width = 1.dp,
                            color = Color(if (isDarkTheme) 0x33CE93D8 else 0x337C4DFF),
                            shape = RoundedCornerShape(18.dp),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Only this row's subtitle changes with the theme flag, naming the current theme. Badge is
        // null on every row in this card.
        fragment.PhoneSettingsRow(
                title = "Внешний вид и темы",
                subtitle = if (isDarkTheme) "Тёмная тема (UniTalk)" else "Светлая тема",
                badge = null,
                icon = R.drawable.ic_settings_root_general,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsAppearanceFragment::class.java) },
        )
        // Divider: padding comes before background in the modifier chain, so the 1dp line starts
        // 56dp in from the left edge. Its alpha is 0x22 (about 13 percent) white on dark and 0x15
        // (about 8 percent) black on light.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        fragment.PhoneSettingsRow(
                title = "Уведомления и звуки",
                subtitle = "Все чаты и каналы",
                badge = null,
                icon = R.drawable.ic_settings_root_notification,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsNotificationFragment::class.java) },
        )
        // Same inset divider, between the notifications and privacy rows.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        fragment.PhoneSettingsRow(
                title = "Конфиденциальность и безопасность",
                subtitle = "Сессии, ключи шифрования",
                badge = null,
                icon = R.drawable.ic_settings_root_security_privacy,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsSecurityPrivacyFragment::class.java) },
        )
        // Same inset divider, between the privacy and devices rows.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        // Unlike the other rows, onClick is the object returned by fragment.OpenDevicesSettings()
        // rather than a lambda. It is created again each time this card recomposes.
        fragment.PhoneSettingsRow(
                title = "Устройства и сессии",
                subtitle = "Управление активными сессиями",
                badge = null,
                icon = R.drawable.ic_device_type_mobile,
                isDark = isDarkTheme,
                onClick = fragment.OpenDevicesSettings(),
        )
        // Same inset divider, between the devices and calls rows.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        fragment.PhoneSettingsRow(
                title = "Звонки",
                subtitle = "Голосовые и видеовызовы, аудио",
                badge = null,
                icon = R.drawable.ic_settings_root_call,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsVoiceVideoFragment::class.java) },
        )
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
        )
        // The last row has no divider after it, so the card's bottom edge follows the row
        // directly.
        fragment.PhoneSettingsRow(
                title = "Чаты и медиа",
                subtitle = "Автозагрузка, кэш, форматирование",
                badge = null,
                icon = R.drawable.ic_settings_root_preferences,
                isDark = isDarkTheme,
                onClick = { fragment.navigateToScreen(VectorSettingsPreferencesFragment::class.java) },
        )
    }
}
