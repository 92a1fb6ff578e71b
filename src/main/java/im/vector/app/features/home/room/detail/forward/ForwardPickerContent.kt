/*
 * Renders a searchable multi-select list of rooms and reports the picked room ids through onSend.
 * The search text and the selected ids are remembered Compose state. Each text edit recomputes the
 * filtered list. Each row tap adds or removes that room's id. The send button reads the same
 * selection to enable itself and to show the count. Colours come from isLight, and avatars are
 * drawn by AvatarRenderer into a classic ImageView hosted inside Compose.
 */
package im.vector.app.features.home.room.detail.forward

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * Content of the room picker used to forward a message. Shows the given rooms with
 * multi-select and hands the ids of the selected rooms to [onSend].
 */
@Composable
internal fun ForwardPickerContent(
    rooms: List<RoomSummary>,
    avatarRenderer: AvatarRenderer,
    isLight: Boolean,
    onSend: (List<String>) -> Unit,
) {
    // Remembered, so the typed query survives recomposition but starts empty again whenever the
    // picker re-enters composition.
    var query by remember { mutableStateOf("") }
    // A snapshot state list, so every add or remove recomposes the rows and the send button. It
    // holds room ids in the order they were picked, and the toggle below never adds an id that is
    // already present.
    val selected = remember { mutableStateListOf<String>() }

    // Only the background and text colours switch with isLight; accent stays the same in both
    // themes.
    val bg = if (isLight) Color(0xFFFAF7FF) else Color(0xFF1B1230)
    val primary = if (isLight) Color(0xFF1D1230) else Color(0xFFF3ECFF)
    val secondary = if (isLight) Color(0xFF6E5D87) else Color(0xFFB7A6D6)
    val searchBg = if (isLight) Color(0xFFEFE8FF) else Color(0xFF2A1F45)
    val accent = Color(0xFF7C4DFF)

    // Recomputed only when rooms or query change. For example, "  gen " trims to "gen" and matches
    // "General" and "Agenda" regardless of case, while a blank query shows every room. Selection
    // is kept by id, so rooms hidden by the filter stay selected and are still sent.
    val filtered = remember(rooms, query) {
        val q = query.trim()
        if (q.isEmpty()) rooms else rooms.filter { it.displayName.contains(q, ignoreCase = true) }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg)
            .navigationBarsPadding()
            .padding(top = 8.dp),
    ) {
        // Drag handle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(40.dp)
                .size(width = 40.dp, height = 4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(secondary.copy(alpha = 0.4f)),
        )
        Text(
            text = stringResource(R.string.forward_picker_title),
            color = primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 14.dp, bottom = 10.dp),
        )
        // Search field.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(searchBg)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // The placeholder sits under the text field in the same Box and disappears as soon as
            // the first character is typed.
            if (query.isEmpty()) {
                Text(
                    text = stringResource(R.string.forward_picker_search),
                    color = secondary,
                    fontSize = 15.sp,
                )
            }
            // Every edit writes into query, which in turn triggers the filtered recomputation
            // above.
            BasicTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = primary, fontSize = 15.sp),
                cursorBrush = SolidColor(accent),
                singleLine = true,
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 460.dp)
                .padding(top = 8.dp),
        ) {
            // Keying by roomId keeps each row's state and its hosted ImageView bound to the same
            // room when filtering changes the list order.
            items(filtered, key = { it.roomId }) { room ->
                val isSel = room.roomId in selected
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // isSel is read during composition, and because selected is observable
                            // state, the row recomposes after each toggle, so the next tap sees
                            // the current value.
                            if (isSel) selected.remove(room.roomId) else selected.add(room.roomId)
                        }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The factory builds one ImageView per item. The update block runs again on
                    // recomposition, so the avatar follows the room bound to this row.
                    AndroidView(
                        modifier = Modifier
                            .size(46.dp)
                            .clip(CircleShape),
                        factory = { ctx ->
                            AppCompatImageView(ctx).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        },
                        update = { v -> avatarRenderer.render(room.toMatrixItem(), v) },
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    // The weight makes the name take the leftover width so the check circle stays
                    // pinned to the row's end, and a single line keeps every row the same height.
                    Text(
                        text = room.displayName,
                        color = primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                    // Round check mark: accent fill when picked, faint tint otherwise.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(if (isSel) accent else Color.Transparent)
                            .then(
                                if (isSel) Modifier
                                else Modifier.background(secondary.copy(alpha = 0.18f)),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The tick is drawn only for picked rooms; unpicked rooms show just the
                        // faint circle.
                        if (isSel) {
                            Text(text = "✓", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
        // Send button: gradient when something is selected, muted otherwise.
        val canSend = selected.isNotEmpty()
        // The disabled state passes the same colour twice, giving a flat fill while still using a
        // Brush for background.
        val gradient = if (canSend) {
            Brush.horizontalGradient(listOf(Color(0xFFA77BFF), Color(0xFF6C34E8)))
        } else {
            Brush.horizontalGradient(listOf(accent.copy(alpha = 0.35f), accent.copy(alpha = 0.35f)))
        }
        // Clicks are ignored while nothing is selected. toList hands the callback a plain copy
        // rather than the live state list.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(gradient)
                .clickable(enabled = canSend) { onSend(selected.toList()) }
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The selection size is passed as the format argument, so picking three rooms formats
            // the label with 3.
            Text(
                text = stringResource(R.string.forward_picker_send, selected.size),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
