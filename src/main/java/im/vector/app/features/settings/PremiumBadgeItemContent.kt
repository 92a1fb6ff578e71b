/*
 * Draws a themed card that shows the user's current badge next to their name and offers actions on
 * it. The class takes its inputs up front: the theme flag, a nullable badge, a dialog flag owned
 * by the caller, and the settings fragment. Its composable then reads them while rendering inside
 * a lazy list item. A null badge shows the verification label and no buttons. A non-null badge
 * adds an edit button that sets the shared flag, plus a status button unless the badge equals
 * UniTalkPremium.defaultBadge.
 */
package im.vector.app.features.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge

/**
 * Rendering depends only on these constructor values. To show a changed badge or theme, the caller
 * must build a new instance. Opening the dialog happens only through showEditDialog, which the
 * caller owns and watches.
 */
internal class PremiumBadgeItemContent(
    private val isDarkTheme: Boolean,
    private val currentBadge: UniTalkPremiumBadge?,
    private val showEditDialog: MutableState<Boolean>,
    private val fragment: VectorSettingsPremiumFragment,
) {

    /**
     * Declared as a LazyItemScope extension, so it can only be called from within a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.PremiumBadgeContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                .border(1.dp, Color(if (isDarkTheme) 0x33CE93D8 else 0x337C4DFF), RoundedCornerShape(18.dp))
                .padding(18.dp),
        ) {
            Text(
                text = "Текущий значок рядом с именем",
                color = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    modifier = Modifier.size(54.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = Color(if (isDarkTheme) 0x28CE93D8 else 0x187C4DFF),
                ) {
                    BadgeIcon(
                        badge = currentBadge,
                        isDarkTheme = isDarkTheme,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                // weight(1f) gives this column whatever width the row has left after the fixed
                // 54dp icon and the 14dp spacer, so long badge text wraps instead of pushing the
                // icon out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = when (currentBadge?.type) {
                            null -> "Официальный значок верификации"
                            // The !! cannot throw here, because reaching a non-null type branch
                            // means currentBadge itself was non-null.
                            UniTalkPremiumBadge.Type.EMOJI -> "Эмодзи-статус: ${currentBadge!!.value}"
                            UniTalkPremiumBadge.Type.GIF -> "GIF-статус включён"
                        },
                        color = if (isDarkTheme) Color.White else Color(0xFF2E2148),
                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "Отображается рядом с ником во всех беседах",
                        color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                    )
                }
            }

            // With no badge there is nothing to edit, so the whole action row and its spacing are
            // omitted.
            if (currentBadge != null) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable(onClick = remember { { showEditDialog.value = true } }),
                        shape = RoundedCornerShape(12.dp),
                        color = if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF673AB7),
                    ) {
                        CenterText(text = "Редактировать")
                    }
                    // This uses equals rather than identity. A badge with the same data as the
                    // default hides the status button, just as the default instance itself would.
                    if (currentBadge != UniTalkPremium.defaultBadge) {
                        Surface(
                            modifier = Modifier
                                .height(44.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .clickable(onClick = premiumClickAction(fragment)),
                            shape = RoundedCornerShape(12.dp),
                            color = Color(if (isDarkTheme) 0x22FFFFFF else 0x12000000),
                            border = BorderStroke(1.dp, Color(if (isDarkTheme) 0x33FFFFFF else 0x22000000)),
                        ) {
                            CenterText(text = "Статус")
                        }
                    }
                }
            }
        }
    }
}
