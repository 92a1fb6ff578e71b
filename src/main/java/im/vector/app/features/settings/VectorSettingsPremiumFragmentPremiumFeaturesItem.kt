/*
 * Composable lazy-list item that draws a fixed rounded card listing four premium features on the
 * premium settings screen. The lazy content builder invokes it with the item scope, which it never
 * uses, and every color is picked from isDarkTheme. The card holds a title followed by feature
 * rows, with thin inset dividers between them. The rows are drawn by the fragment's
 * PremiumFeatureRow, so each row call runs with the fragment as receiver, and the fragment
 * supplies nothing else here.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.vector.app.R

internal class VectorSettingsPremiumFragmentPremiumFeaturesItem(
    private val isDarkTheme: Boolean,
    private val fragment: VectorSettingsPremiumFragment
    ) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Used only for the title's start and end insets; the rows take their spacing from
        // PremiumFeatureRow, so changing this moves just the heading.
        val horizontalControlPadding = 18.dp
                
                        // Clip and border share the same 18.dp RoundedCornerShape so fill and
                        // outline meet at the same corners; clip is applied before background so
                        // the fill is cut to the rounded shape.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(18.dp))
                                .background(if (isDarkTheme) Color(0xFF1F1527) else Color.White)
                                .border(1.dp, Color(if (isDarkTheme) 0x33CE93D8 else 0x337C4DFF), RoundedCornerShape(18.dp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The style copies titleSmall from MaterialTheme and overrides only
                            // size and weight, so the font family and line height still follow the
                            // theme.
                            Text(
                                text = "Возможности UniTalk Premium",
                                modifier = Modifier.padding(start = horizontalControlPadding, top = 16.dp, end = horizontalControlPadding, bottom = 8.dp),
                                color = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
                                style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            )
                            // PremiumFeatureRow is a member of the fragment, so run puts the
                            // fragment in scope as receiver; the arguments are icon resource,
                            // title, description and the theme flag.
                            fragment.run {
                                PremiumFeatureRow(
                                    R.drawable.ic_unitalk_check_circle,
                                    "Эксклюзивный значок",
                                    "Значок рядом с вашим именем виден всем участникам во всех комнатах и диалогах.",
                                    isDarkTheme
                                )
                            }
                            // Divider is a 1.dp Box; padding comes after height and before
                            // background, so the line is filled only from 56.dp in and does not
                            // span the full card width.
                            Box(Modifier.fillMaxWidth().height(1.dp).padding(start = 56.dp).background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000)))
                            fragment.run {
                                PremiumFeatureRow(
                                    R.drawable.ic_star_24dp,
                                    "Кастомный статус",
                                    "Устанавливайте любой эмодзи или загружайте GIF-анимацию в качестве статуса.",
                                    isDarkTheme
                                )
                            }
                            Box(Modifier.fillMaxWidth().height(1.dp).padding(start = 56.dp).background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000)))
                            fragment.run {
                                PremiumFeatureRow(
                                    R.drawable.ic_action_notify_silent,
                                    "Бесшумное обновление",
                                    "Смена вашего значка и статуса не создает системных уведомлений в чатах.",
                                    isDarkTheme
                                )
                            }
                            Box(Modifier.fillMaxWidth().height(1.dp).padding(start = 56.dp).background(if (isDarkTheme) Color(0x22FFFFFF) else Color(0x15000000)))
                            // The last row has no divider after it, so the card's border closes
                            // directly below it.
                            fragment.run {
                                PremiumFeatureRow(
                                    R.drawable.ic_shield_trusted,
                                    "Привилегии сервера",
                                    "Премиум-статус выдаётся через панель администратора сервера UniTalk.",
                                    isDarkTheme
                                )
                            }
                        }
                    
    }
}
