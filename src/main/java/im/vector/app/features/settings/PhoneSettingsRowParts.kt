/*
 * Provides two small composables for a settings root row. The first centres a theme-tinted icon in
 * whatever tile its parent sizes. The second draws a bold white label with no background of its
 * own.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The icon of a settings root row, centred in its tile.
 */
@Composable
internal fun phoneSettingsRowIcon(icon: Int, isDark: Boolean) {
    // fillMaxSize makes the Box take the whole tile the caller gives it, so Center puts the 20 dp
    // icon in its middle whatever the tile's size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With a null contentDescription, accessibility services pass over the icon; isDark picks
        // one of two fixed tints.
        Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isDark) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
        )
    }
}

/**
 * The short label shown at the end of a settings root row.
 */
@Composable
internal fun phoneSettingsBadge(badge: String) {
    // No background is set here, so the white text shows on whatever the caller draws behind it,
    // padded 8 dp sideways and 3 dp vertically.
    Text(
            text = badge,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
    )
}
