/*
 * Builds a full-width clickable row from an icon, a title block that takes the spare width, and
 * optional trailing extras. One theme-derived accent colour tints the icon, the value text and the
 * badge background. Value and badge are independent: with both null neither shows, and with both
 * set the value comes first, then the badge.
 */
package im.vector.app.features.home.room.list.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One row of a settings card in the tablet pane: icon, [title] over [subtitle], and an optional
 * [value] (e.g. a count) or a [badge] pill at the end. The whole row is the click target.
 */
@Composable
internal fun TabletSettingsRow(
        title: String,
        subtitle: String,
        value: String? = null,
        badge: String? = null,
        @DrawableRes iconRes: Int,
        isDarkTheme: Boolean,
        onClick: () -> Unit,
) {
    val accent = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF)
    // clickable comes before padding, so the padded edges are part of the touch and ripple area.
    Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no content description because the title beside the icon already says it.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = accent, modifier = Modifier.size(24.dp))
        // weight(1f) pushes the value and badge to the row's end and gives long titles the rest of
        // the width.
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge, color = if (isDarkTheme) Color.White else Color.Black)
            // The subtitle is muted: alpha 0xB3 is about 70% white in the dark theme, and 0x99 is
            // 60% black in the light theme.
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = if (isDarkTheme) Color(0xB3FFFFFF) else Color(0x99000000))
        }
        if (value != null) {
            Text(text = value, style = MaterialTheme.typography.labelLarge, color = accent)
        }
        if (badge != null) {
            Text(
                    text = badge,
                    style = MaterialTheme.typography.labelSmall,
                    color = Color.White,
                    modifier = Modifier.background(accent, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }
}
