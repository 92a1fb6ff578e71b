/*
 * Renders the body of the premium badge editor dialog, driven by two state holders owned by the
 * caller. selectedTab chooses what is shown: 0 gives the emoji editor, and any other value gives
 * the GIF pane. emojiText holds the current emoji. Typing and chip taps write straight into these
 * MutableStates, so recomposition updates the chip highlight, the preview and the Save button
 * together. Nothing is stored here: saving, picking a GIF and dismissing all go to the caller's
 * callbacks, and Save receives whatever emojiText holds when it is tapped.
 */
package im.vector.app.features.settings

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the premium badge editor dialog: an emoji tab with a preview and a GIF tab.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
@Composable
internal fun EditBadgeDialogContent(
    isDarkTheme: Boolean,
    selectedTab: MutableIntState,
    emojiText: MutableState<String>,
    popularEmojis: List<String>,
    cleanName: String,
    onPickGif: () -> Unit,
    onDismiss: () -> Unit,
    onSaveEmoji: (String) -> Unit,
    fragment: VectorSettingsPremiumFragment,
) {
    // A single vertical stack holds the title, the tab switcher, the body of the active tab and
    // the button row. Each gap between them is an explicit Spacer rather than an arrangement
    // spacing, so each gap can have its own height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title color is picked from isDarkTheme on every recomposition, as are all the other
        // colors in this composable. No theme lookup is involved.
        Text(
            text = "Настроить Premium-значок",
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            ),
            color = if (isDarkTheme) Color.White else Color(0xFF2E2148)
        )

        Spacer(Modifier.height(14.dp))

        val tabShape = RoundedCornerShape(12.dp)
        // selectedTabIndex and both Tab onClick handlers read and write the same selectedTab
        // holder. Tapping a tab therefore changes the index that drives both the indicator and the
        // tab body below.
        TabRow(
            selectedTabIndex = selectedTab.intValue,
            modifier = Modifier
                .clip(tabShape)
                .height(42.dp),
            containerColor = if (isDarkTheme) Color(0xFF190F24) else Color(0xFFF3E7FC),
            contentColor = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
            indicator = { tabPositions ->
                if (selectedTab.intValue < tabPositions.size) {
                    // TabRow supplies one position per declared tab, which is two here. The guard
                    // above keeps an index of 2 or more from reading past the list; in that case
                    // no indicator is drawn at all.
                    val pos = tabPositions[selectedTab.intValue]
                    // The indicator is a rounded, filled box inset by 4dp on each side. It sits in
                    // the selected tab's slot through tabIndicatorOffset.
                    Box(
                        Modifier
                            .tabIndicatorOffset(pos)
                            .padding(horizontal = 4.dp, vertical = 4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                if (isDarkTheme) Color(0xFFC188EF) else Color(
                                    0xFF9C5ABE
                                )
                            )
                    ) {
                        // The indicator has its own label, drawn centered over the tab. It is
                        // chosen from selectedTab: the GIF label when the index is 1, and the
                        // emoji label for every other index.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = if (selectedTab.intValue == 1) "GIF / Медиа" else "Эмодзи",
                                style = MaterialTheme.typography.labelLarge.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 13.sp
                                ),
                                color = if (isDarkTheme) Color.White else Color.White
                            )
                        }
                    }
                }
            },
            tabs = {
                Tab(
                    selected = selectedTab.intValue == 0,
                    onClick = { selectedTab.intValue = 0 },
                    text = { Text("Эмодзи") }
                )
                Tab(
                    selected = selectedTab.intValue == 1,
                    onClick = { selectedTab.intValue = 1 },
                    text = { Text("GIF / Медиа") }
                )
            })

        Spacer(Modifier.height(16.dp))

        // Only index 0 shows the emoji editor. The else branch handles every other value, not just
        // 1.
        if (selectedTab.intValue == 0) {
            Text(
                text = "Введите смайлик или выберите из списка:",
                style = MaterialTheme.typography.bodySmall,
                color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.6f)
            )

            Spacer(Modifier.height(8.dp))
            val emojiFieldShape = RoundedCornerShape(12.dp)
            // The field is controlled, with no filtering. Any typed text, of any length, becomes
            // emojiText as is, and singleLine only stops line breaks from being typed.
            OutlinedTextField(
                value = emojiText.value,
                onValueChange = { emojiText.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                shape = emojiFieldShape,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = if (isDarkTheme) Color(0xFFCE93D8) else Color(
                        0xFF7C4DFF
                    ),
                    unfocusedBorderColor = if (isDarkTheme) Color(0x44FFFFFF) else Color(
                        0x33000000
                    )
                ),
                placeholder = { Text("Смайлик", fontSize = 13.sp) })

            Spacer(Modifier.height(12.dp))

            // Two rows of up to seven popular emojis each
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The first row shows the first seven entries of popularEmojis. A shorter list
                // just gives fewer chips, spread out by SpaceBetween, and an empty list gives an
                // empty row.
                popularEmojis.take(7).forEach { em ->
                    val itemShape = RoundedCornerShape(8.dp)
                    // Each chip is highlighted only when emojiText equals its string exactly.
                    // Typing the same emoji by hand also lights the chip, and a duplicate entry
                    // would light both of its chips.
                    Surface(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { emojiText.value = em },
                        shape = itemShape,
                        color = if (emojiText.value == em) {
                            // These colors fill the selected chip. The else branch gives the fill
                            // for chips that are not selected.
                            if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF9C27B0)
                        } else {
                            if (isDarkTheme) Color(0x22FFFFFF) else Color(
                                0x12000000
                            )
                        }) {
                        // The Box centers the emoji glyph inside the 36dp square chip.
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = em,
                                fontSize = 18.sp
                            )
                        }
                    }
                }
            }
            // The second row sits 6dp below the first and repeats the same chip logic.
            Spacer(Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // drop(7).take(7) shows entries 8 to 14. For example, a list of 10 emojis puts 7
                // in the first row and 3 in the second. Any entry past the 14th is never shown.
                popularEmojis.drop(7).take(7).forEach { em ->
                    val itemShape = RoundedCornerShape(8.dp)
                    // Tapping a chip replaces the whole field text with that emoji. It does not
                    // append to it.
                    Surface(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { emojiText.value = em },
                        shape = itemShape,
                        color = if (emojiText.value == em) {
                            if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF9C27B0)
                        } else {
                            if (isDarkTheme) Color(0x22FFFFFF) else Color(
                                0x12000000
                            )
                        }) {
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = em,
                                fontSize = 18.sp
                            )
                        }
                    }
                }
            }
            // The preview card below shows how the name and the current emoji look together.
            Spacer(Modifier.height(14.dp))

            val previewShape = RoundedCornerShape(12.dp)
            // The preview uses the same container color as the tab row, so the two match in each
            // theme.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = previewShape,
                color = if (isDarkTheme) Color(0xFF190F24) else Color(0xFFF3E7FC)
            ) {
                // The Row spans the card's padded width. The weighted Spacer at its end takes up
                // the leftover space.
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The label and the sample name line are stacked in a Column on the left side.
                    Column {
                        Text(
                            text = "ПРЕДПРОСМОТР",
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontWeight = FontWeight.Bold,
                                fontSize = 10.5.sp
                            ),
                            color = if (isDarkTheme) Color(0xFFDDB7F0) else Color(
                                0xFF9C5ABE
                            )
                        )

                        Spacer(Modifier.height(2.dp))

                        // The name line combines cleanName with the live emojiText value, so the
                        // sample changes with each keystroke or chip tap.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(top = 6.dp)
                        ) {
                            // A long cleanName is cut to one line with an ellipsis, and its width
                            // is held between 50dp and 130dp. A very short name still takes up
                            // 50dp.
                            Text(
                                text = cleanName,
                                color = if (isDarkTheme) Color.White else Color.Black,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.widthIn(min = 50.dp, max = 130.dp),
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 13.sp
                                )
                            )

                            Spacer(Modifier.width(6.dp))

                            // The emoji and its trailing 4dp gap appear only when the field is not
                            // empty. A cleared field leaves just the name.
                            if (emojiText.value.isNotEmpty()) {
                                Text(
                                    text = emojiText.value,
                                    fontSize = 14.sp
                                )

                                Spacer(Modifier.width(4.dp))
                            }
                        }
                    }

                    // The weight takes up the Row's free width and pushes the Column to the start.
                    Spacer(Modifier.weight(1f))
                }
            }
        } else {
            // GIF/Media Tab
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The GIF pane has only this centered text and a single button. No emoji state is
                // read or changed here.
                Text(
                    text = "Вы можете загрузить GIF-файл или квадратное изображение для использования в качестве анимированного статуса.",
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp),
                    color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                val gifButtonShape = RoundedCornerShape(14.dp)
                // The whole 48dp surface is the tap target. Clipping before clickable keeps the
                // ripple and the hit area inside the rounded shape.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clip(gifButtonShape)
                        .clickable { onPickGif() },
                    shape = gifButtonShape,
                    color = if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF673AB7),
                ) {
                    // The Box centers the button label on the surface.
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text = "Выбрать GIF из галереи",
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Bold, fontSize = 13.sp
                            ),
                            color = Color.White
                        )
                    }
                }
            }
        }

        // The button row comes after the body of either tab.
        Spacer(Modifier.height(20.dp))

        // Arrangement.End aligns the buttons to the right edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel is shown on both tabs and just calls onDismiss. Nothing here resets
            // selectedTab or emojiText.
            TextButton(onClick = onDismiss) {
                Text(
                    text = "Отмена", fontSize = 13.sp, color = if (isDarkTheme) Color.White.copy(
                        alpha = 0.7f
                    ) else Color.Black.copy(alpha = 0.7f)
                )
            }

            // Save exists only on the emoji tab. On the GIF tab, the only action besides Cancel is
            // onPickGif.
            if (selectedTab.intValue == 0) {
                Spacer(Modifier.width(8.dp))

                val saveBtnShape = RoundedCornerShape(10.dp)
                // The current emojiText value is read when the button is tapped, so any late edit
                // is included. There is no check here, so any field content, including empty text,
                // is passed to onSaveEmoji.
                Surface(
                    modifier = Modifier
                        .clip(saveBtnShape)
                        .clickable { onSaveEmoji(emojiText.value) },
                    shape = saveBtnShape,
                    color = if (isDarkTheme) Color(0xFF7C4DFF) else Color(0xFF673AB7)
                ) {
                    // The padding sits on the Text, so it sets the button's size and its hit area
                    // inside the clipped surface.
                    Text(
                        text = "Сохранить",
                        modifier = Modifier.padding(
                            horizontal = 16.dp, vertical = 8.dp
                        ),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold, fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
