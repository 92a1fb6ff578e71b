/*
 * Draws the profile header card for a room member in Compose. UniTalkProfileHeader reads every
 * visible value from UniTalkProfileHeaderUiState and reports taps only through its callbacks. The
 * card stacks these parts: an avatar with a ring, an online dot and a story badge; the name and
 * handle; status, role and bio; a contact button; and a row of round action buttons, each built by
 * UniTalkCircleActionButton. All colours branch on one light-theme check per composition. The
 * avatar bitmap comes from AvatarRenderer drawing into a classic ImageView hosted through
 * AndroidView.
 */
package im.vector.app.features.roommemberprofile.compose

import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.core.utils.copyToClipboard
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.stories.drawStoryRing
import im.vector.app.features.themes.ThemeUtils

/**
 * Lays out the sections top to bottom in a centred column. Each optional section appears only when
 * its uiState string is non-blank or its flag is set, so even an empty state still shows the
 * avatar box, name and handle. onQrClick and onContactClick default to null, and a null callback
 * hides that button whatever the state flags say.
 */
@Composable
internal fun UniTalkProfileHeader(
    uiState: UniTalkProfileHeaderUiState,
    avatarRenderer: AvatarRenderer,
    onAvatarClick: () -> Unit,
    onMessageClick: () -> Unit,
    onMentionClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onQrClick: (() -> Unit)? = null,
    onContactClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Read on every composition from the current context, and every colour below branches on it,
    // so a theme change recolours the card with no extra state.
    val isLightTheme = ThemeUtils.isLightTheme(context)
    val headerShape = RoundedCornerShape(24.dp)
    val headerBrush = if (isLightTheme) {
        Brush.verticalGradient(listOf(Color(0xFFFFFFFF), Color(0xFFF7F2FF)))
    } else {
        Brush.verticalGradient(listOf(Color(0xFF1D142F), Color(0xFF130D22)))
    }
    val headerBorder = if (isLightTheme) Color(0x247C4DFF) else Color(0x337C4DFF)
    val titleColor = if (isLightTheme) Color(0xFF1D1230) else Color(0xFFF7F2FF)
    val subtitleColor = if (isLightTheme) Color(0xFF6E5D87) else Color(0xFF9E8DB8)

    // Modifier order sets the geometry. The first padding is a 14/6dp margin outside the card.
    // Clip, background and border then paint the rounded card on the remaining area. The last
    // padding insets the content 16/20dp inside the border. Moving the first padding after the
    // background would paint the gradient into the margin.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .clip(headerShape)
            .background(headerBrush)
            .border(1.dp, headerBorder, headerShape)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ── аватар со сторис-кольцом ──────────────────────────────────
            Box(
                modifier = Modifier.size(98.dp),
                contentAlignment = Alignment.Center,
            ) {
                // hasActiveStory picks a thicker 3.5dp ring with a multicolour sweep; otherwise
                // the ring is 2.5dp with a purple sweep. Each colour list repeats its first colour
                // at the end, so the sweep closes at its start angle without a hard edge.
                val ringThickness = if (uiState.hasActiveStory) 3.5.dp else 2.5.dp
                val ringBrush = if (uiState.hasActiveStory) {
                    Brush.sweepGradient(
                        listOf(
                            Color(0xFF00C0FF),
                            Color(0xFF7000FF),
                            Color(0xFFFF007A),
                            Color(0xFFFF8800),
                            Color(0xFF00C0FF),
                        )
                    )
                } else {
                    Brush.sweepGradient(
                        listOf(
                            Color(0xFF7C4DFF),
                            Color(0xFFB388FF),
                            Color(0xFF651FFF),
                            Color(0xFF7C4DFF),
                        )
                    )
                }

                // Two ring styles. With a non-empty stories list, drawStoryRing paints behind the
                // circle using the list, the ring thickness in pixels, its own gradient and a
                // translucent grey; there, hasActiveStory still sets the thickness. With no
                // stories, ringBrush fills the whole 96dp circle, and the inner padding and disc
                // below leave only a band of ringThickness showing.
                val hasStories = uiState.stories.isNotEmpty()
                val ringModifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape)
                    .then(
                        if (hasStories) {
                            Modifier.drawBehind {
                                drawStoryRing(
                                    uiState.stories,
                                    ringThickness.toPx(),
                                    Brush.sweepGradient(
                                        listOf(
                                            Color(0xFFB388FF),
                                            Color(0xFF7C4DFF),
                                            Color(0xFFFF4DA6),
                                            Color(0xFFFFA24D),
                                            Color(0xFFB388FF),
                                        )
                                    ),
                                    Color(0xFF8E8E93).copy(alpha = 0.55f),
                                )
                            }
                        } else {
                            Modifier.background(ringBrush)
                        }
                    )
                    .padding(ringThickness + if (hasStories) 2.dp else 0.dp)
                    .clip(CircleShape)
                    .background(if (isLightTheme) Color(0xFFFFFFFF) else Color(0xFF150E24))
                    .padding(2.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onAvatarClick)

                Box(
                    modifier = ringModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    // With a null matrixItem the ring and disc still draw but hold no image.
                    // factory builds the ImageView once. update renders into that view after
                    // creation and again on recomposition, so a new item reuses the same view.
                    uiState.matrixItem?.let { item ->
                        AndroidView(
                            factory = { viewContext -> AppCompatImageView(viewContext) },
                            modifier = Modifier
                                .size(88.dp)
                                .clip(CircleShape),
                            update = { view -> avatarRenderer.render(item, view) },
                        )
                    }
                }

                // онлайн-точка
                if (uiState.isOnline) {
                    // The outer 17dp disc uses the avatar background colour, and its 2.5dp padding
                    // leaves a 12dp green centre. The coloured edge cuts the dot off from the ring
                    // at the bottom-end corner of the 98dp box.
                    Box(
                        modifier = Modifier
                            .size(17.dp)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(if (isLightTheme) Color(0xFFFFFFFF) else Color(0xFF150E24))
                            .padding(2.5.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF00E676)),
                    )
                }

                // плашка «История»
                if (uiState.hasActiveStory) {
                    // offset moves the badge 8dp down without changing layout size. The 98dp box
                    // and the 12dp spacer after it stay the same, so the badge can reach into the
                    // gap above the name.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color(0xFF00C0FF), Color(0xFF7000FF), Color(0xFFFF007A))
                                )
                            )
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = "История",
                            color = Color.White,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            // The name line below falls back to userId when displayName is null or blank, and long
            // names end in an ellipsis on one line.
            Spacer(Modifier.height(12.dp))

            // ── имя ──────────────────────────────────────────────────────
            Text(
                text = uiState.displayName.takeUnless { it.isNullOrBlank() } ?: uiState.userId,
                color = titleColor,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // ── кастомный хэндл @nickname ─────────────────────────────────
            val handle = uiState.customHandle?.takeIf { it.isNotBlank() } ?: run {
                // With no usable customHandle, the handle comes from userId. Take the text before
                // the first ':' and strip one leading '@': "@alice:server" becomes "alice", shown
                // as "@alice". An id without ':' keeps all of it, so "bob" gives "@bob". If
                // nothing is left, as with ":server" or "@", the raw userId is shown.
                val mid = uiState.userId.substringBefore(":").removePrefix("@")
                if (mid.isNotBlank()) "@$mid" else uiState.userId
            }
            // A tap copies exactly the shown handle, custom or derived, and then shows a short
            // toast. The padding before clip adds space outside the tap target. The padding after
            // clickable grows the tap and ripple area around the text.
            Text(
                text = handle,
                color = Color(0xFF7C4DFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { copyToClipboard(context, handle); Toast.makeText(context, "Юзернейм скопирован", Toast.LENGTH_SHORT).show() }
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )

            // ── статус ───────────────────────────────────────────────────
            if (!uiState.status.isNullOrBlank()) {
                // Shown only for a non-blank status. When online, it adds a 7dp green dot and a
                // 5dp gap and draws the text green at medium weight; offline text uses the theme
                // subtitle colour at normal weight.
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (uiState.isOnline) {
                        Box(
                            modifier = Modifier
                                .size(7.dp)
                                .clip(CircleShape)
                                .background(Color(0xFF00E676)),
                        )
                        Spacer(Modifier.width(5.dp))
                    }
                    Text(
                        text = uiState.status,
                        color = if (uiState.isOnline) Color(0xFF00E676) else subtitleColor,
                        fontSize = 12.5.sp,
                        fontWeight = if (uiState.isOnline) FontWeight.Medium else FontWeight.Normal,
                    )
                }
            }

            // ── роль ─────────────────────────────────────────────────────
            if (!uiState.powerLevel.isNullOrBlank()) {
                // The role pill shows the powerLevel string as given, with the same translucent
                // purple fill, border and text colour in both themes.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0x227C4DFF))
                        .border(1.dp, Color(0x449B6DFF), RoundedCornerShape(12.dp))
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = uiState.powerLevel,
                        color = Color(0xFFC8B6FF),
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // ── О себе (bio) ──────────────────────────────────────────────
            if (!uiState.bio.isNullOrBlank()) {
                // The bio card takes 92% of the column width, with a small letter-spaced caption
                // above centred text. No line limit is set, so a long bio makes the header taller.
                Spacer(Modifier.height(12.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.92f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(if (isLightTheme) Color(0x127C4DFF) else Color(0x247C4DFF))
                        .border(
                            1.dp,
                            if (isLightTheme) Color(0x267C4DFF) else Color(0x3E9B6DFF),
                            RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "О СЕБЕ",
                            color = Color(0xFF9B6DFF),
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.6.sp,
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text = uiState.bio,
                            color = titleColor,
                            fontSize = 13.5.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            // ── кнопка "В контакты" / "Изменить контакт" ────────────────
            if (!uiState.isMine && uiState.userId.isNotBlank() && onContactClick != null) {
                // Shown only for someone else's profile (not isMine), with a non-blank userId and
                // a contact callback. An existing contact gets a translucent fill, a purple
                // border, an edit icon and "Изменить контакт". Otherwise the button gets a
                // gradient fill, a transparent border, an add icon and white "В контакты".
                // SolidColor makes both fill branches a Brush, so one background call takes
                // either.
                Spacer(Modifier.height(14.dp))
                val contactGradient = if (uiState.isContact) {
                    SolidColor(if (isLightTheme) Color(0x1A7C4DFF) else Color(0x2E7C4DFF))
                } else {
                    Brush.horizontalGradient(listOf(Color(0xFF7C4DFF), Color(0xFF9E00FF)))
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clip(RoundedCornerShape(22.dp))
                        .background(contactGradient)
                        .border(
                            1.dp,
                            if (uiState.isContact) {
                                if (isLightTheme) Color(0x357C4DFF) else Color(0x559B6DFF)
                            } else Color.Transparent,
                            RoundedCornerShape(22.dp)
                        )
                        .clickable(onClick = onContactClick)
                        .padding(horizontal = 20.dp, vertical = 9.dp),
                ) {
                    Icon(
                        painter = painterResource(
                            if (uiState.isContact) R.drawable.ic_edit else R.drawable.ic_add_people
                        ),
                        contentDescription = null,
                        tint = if (uiState.isContact) Color(0xFFC8B6FF) else Color.White,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = if (uiState.isContact) "Изменить контакт" else "В контакты",
                        color = if (uiState.isContact) titleColor else Color.White,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // ── кнопки действий ──────────────────────────────────────────
            val showAnyAction = uiState.showMessageAction ||
                uiState.showMentionAction ||
                uiState.showVerifyAction ||
                (uiState.showQrAction && onQrClick != null)
            // showAnyAction repeats the four per-button conditions below. The 18dp spacer and the
            // row therefore appear only when at least one button will render. For QR this needs
            // both the flag and a non-null callback.
            if (showAnyAction) {
                Spacer(Modifier.height(18.dp))
                // Buttons keep the order chat, mention, verify, QR. SpaceEvenly spreads whichever
                // are shown, so hiding one re-centres the rest.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (uiState.showMessageAction) {
                        UniTalkCircleActionButton(
                            iconRes = R.drawable.ic_chat,
                            label = "Чат",
                            isDark = !isLightTheme,
                            onClick = onMessageClick,
                        )
                    }
                    if (uiState.showMentionAction) {
                        UniTalkCircleActionButton(
                            iconRes = R.drawable.ic_room_actions_notifications_mentions,
                            label = "Упомянуть",
                            isDark = !isLightTheme,
                            onClick = onMentionClick,
                        )
                    }
                    if (uiState.showVerifyAction) {
                        UniTalkCircleActionButton(
                            iconRes = R.drawable.ic_shield_trusted,
                            label = "Защита",
                            isDark = !isLightTheme,
                            onClick = onVerifyClick,
                        )
                    }
                    // Both the flag and the callback must hold; onQrClick is a parameter, so the
                    // null check lets it pass as a non-null lambda.
                    if (uiState.showQrAction && onQrClick != null) {
                        UniTalkCircleActionButton(
                            iconRes = R.drawable.ic_qr_code_add,
                            label = "QR-код",
                            isDark = !isLightTheme,
                            onClick = onQrClick,
                        )
                    }
                }
            }

        }
    }
}

/**
 * A 48dp round icon with its label below; the whole column is one tap target. indication = null
 * means no ripple or pressed highlight shows. The label doubles as the icon's contentDescription
 * for accessibility. isDark picks the palette, and the header passes the inverse of its
 * light-theme check.
 */
@Composable
internal fun UniTalkCircleActionButton(
    iconRes: Int,
    label: String,
    isDark: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. The clickable overload that accepts an
    // indication also needs an interaction source.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
    ) {
        // The fill and border are translucent purple on dark and an opaque pale tint on light; the
        // 22dp icon sits centred in the circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(
                    if (isDark) Color(0x2B7C4DFF)
                    else Color(0xFFF0E5FF)
                )
                .border(
                    1.dp,
                    if (isDark) Color(0x409B6DFF)
                    else Color(0x337C4DFF),
                    CircleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                tint = if (isDark) Color(0xFFB388FF) else Color(0xFF7C4DFF),
                modifier = Modifier.size(22.dp),
            )
        }
        Text(
            text = label,
            color = if (isDark) Color(0xFFD6CBEC) else Color(0xFF43325B),
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 5.dp),
        )
    }
}
