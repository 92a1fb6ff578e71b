/*
 * Renders one lazy-list item as a rounded, bordered card of settings rows whose colours follow the
 * dark or light flag given at construction. The class is itself a composable function of
 * LazyItemScope, so a lazy list can use an instance as item content; the scope argument is never
 * read. Each row is drawn through the fragment's PhoneSettingsRow with a click handler built from
 * the same fragment, and 1dp boxes act as dividers between rows. Reading the developer-mode State
 * inside invoke ties the card's contents to that flag, so two rows appear or vanish when it
 * changes.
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import im.vector.app.R

/**
 * isDeveloperMode is taken as a State rather than a Boolean so its value is read during
 * composition instead of being fixed at construction, while isDarkTheme stays fixed for the life
 * of the instance.
 */
class PhoneSettingsLazyItem(
    private val isDarkTheme: Boolean,
    private val fragment: VectorSettingsRootFragment,
    private val isDeveloperMode: State<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val cardBg = if (isDarkTheme) Color(0xFF1F1527) else Color.White
        val strokeColor = if (isDarkTheme) Color(0x33CE93D8) else Color(0x337C4DFF)
        // The clip comes before the background so the fill takes the 18dp rounded shape, and the
        // border repeats that shape so it lines up with the clipped edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(cardBg)
                .border(1.dp, strokeColor, RoundedCornerShape(18.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Advanced settings and Labs are only shown in developer mode
            if (isDeveloperMode.value) {
                fragment.PhoneSettingsRow(
                    title = "Дополнительные настройки",
                    subtitle = "Шифрование, логи, расширенные опции",
                    badge = null,
                    icon = R.drawable.ic_settings_root_advanced,
                    isDark = isDarkTheme,
                    onClick = NavigateToAdvancedSettings(fragment)
                )
                // Padding is applied before background here, so the first 56dp at the start stay
                // unpainted and the divider line begins inset from the card edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
                )
                fragment.PhoneSettingsRow(
                    title = "UniTalk Labs",
                    subtitle = "Экспериментальные функции",
                    badge = "LABS",
                    icon = R.drawable.ic_settings_root_labs,
                    isDark = isDarkTheme,
                    onClick = NavigateToLabs(fragment)
                )
                // This divider after Labs separates it from the updates row, which is always
                // shown; without developer mode the updates row comes first with no divider above
                // it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = 56.dp)
                        .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
                )
            }
            fragment.PhoneSettingsRow(
                title = "Обновления UniTalk",
                subtitle = "Канал: BETA (v3.1.86-beta)",
                badge = "BETA",
                icon = R.drawable.ic_settings_root_updates,
                isDark = isDarkTheme,
                onClick = NavigateToUniTalkUpdates(fragment)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 56.dp)
                    .background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000))
            )
            // The last row has no divider after it, so the card ends at the row's own edge.
            fragment.PhoneSettingsRow(
                title = "О приложении",
                subtitle = "UniTalk для планшетов и телефонов",
                badge = null,
                icon = R.drawable.ic_settings_root_help_about,
                isDark = isDarkTheme,
                onClick = NavigateToHelpAbout(fragment)
            )
        }
    }
}
