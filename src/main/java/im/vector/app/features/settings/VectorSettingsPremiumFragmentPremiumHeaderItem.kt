/*
 * Draws the header card of the premium list as one lazy-list item: a rounded surface with the
 * user's avatar, then a row with the name and the current badge. The class is itself a composable
 * function of LazyItemScope, so a list can use an instance wherever an item's content is expected.
 * Its constructor values stay fixed for that instance. The avatar is drawn by the fragment's
 * avatarRenderer into a plain ImageView hosted inside Compose, and every colour switches on
 * isDarkTheme.
 */
package im.vector.app.features.settings

import android.widget.ImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The user's card at the top of the premium list: avatar, and the name without its hidden payload
 * with the badge beside it.
 */
internal class VectorSettingsPremiumFragmentPremiumHeaderItem(
    private val isDarkTheme: Boolean,
    private val fragment: VectorSettingsPremiumFragment,
    private val matrixItem: MatrixItem.UserItem,
    private val cleanName: String,
    private val currentBadge: UniTalkPremiumBadge
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // In dark theme the card is white at 6% opacity, so it shows faintly over the dark
        // background; in light theme it is opaque white.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = if (isDarkTheme) Color.White.copy(alpha = 0.06f) else Color.White,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // factory builds the ImageView, and update then hands that view and matrixItem to
                // avatarRenderer, which draws the avatar into it.
                AndroidView(
                    factory = { ImageView(it) },
                    update = { fragment.avatarRenderer.render(matrixItem, it) },
                    modifier = Modifier.size(72.dp),
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = cleanName,
                        color = if (isDarkTheme) Color.White else Color(0xFF2E2148),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    BadgeIcon(badge = currentBadge, isDarkTheme = isDarkTheme, modifier = Modifier.padding(start = 6.dp).size(28.dp))
                }
            }
        }
    }
}
