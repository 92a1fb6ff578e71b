/*
 * Shows a bottom sheet announcing an available update: a dimmed full-screen backdrop, a card that
 * slides in, a version header, a scrollable list of changes, and download and remind-later
 * actions. The caller supplies the release, the theme flag and three callbacks. The sheet keeps no
 * state of its own beyond remembered interaction sources and the scroll position. Release text
 * passes through parseChanges, which picks a source of lines, strips bullet marks and turns each
 * line into a section title or an item, which may be flagged as new. The composable is an
 * extension on AnimatedVisibilityScope, so it must be called inside an AnimatedVisibility content
 * block for its enter and exit animations to run.
 */
package im.vector.app.features.updates

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.vector.app.R
import kotlin.text.Regex
import kotlin.text.RegexOption

private val ACCENT = Color(0xFF7C4DFF)
private val ACCENT_SOFT = Color(0xFFB794FF)
/**
 * Matches a leading NEW marker in any case, or one of the listed Cyrillic spellings, then optional
 * spaces, one optional colon or dash, and more spaces. The negative lookahead rejects the match
 * when a letter, digit or underscore follows the word, so "NEWS feed" is left alone while in "new
 * – Dark mode" it matches "new – ". Because of the ^ anchor, both contains and replace in
 * parseChanges act only at the start of the line.
 */
private val NEW_PREFIX = Regex("^(?:NEW|НОВОЕ|Новое)(?![\\p{L}\\p{N}_])\\s*[:\\-–—]?\\s*", RegexOption.IGNORE_CASE)

@Composable
fun AnimatedVisibilityScope.OtaUpdateSheet(
    release: UniTalkUpdateRelease,
    isDark: Boolean,
    onDownloadClick: () -> Unit,
    onRemindLaterClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Parsing runs once per release value and is reused across recompositions; a release that is
    // not equal to the previous one is parsed again.
    val changes = remember(release) { release.parseChanges() }
    // Caps the changes box at 42% of the screen height in dp; for example, an 800 dp tall screen
    // gives 336 dp, and longer lists scroll inside that height.
    val maxChangesHeight = (LocalConfiguration.current.screenHeightDp * 0.42f).dp
    val textColor = if (isDark) Color(0xFFF1EBFF) else Color(0xFF1B0E2A)
    val secondary = if (isDark) Color(0xB3F1EBFF) else Color(0x991B0E2A)

    // Tapping anywhere on the dimmed backdrop calls onDismiss, and with indication set to null no
    // ripple is drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.50f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Slide offsets of { it } use the card's full height, so the card enters from below the
        // bottom edge and leaves past it. The empty clickable consumes taps on the card so they do
        // not reach the backdrop and dismiss the sheet.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .animateEnterExit(
                    enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { },
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            color = if (isDark) Color(0xFF1A1224) else Color(0xFFFBF8FF),
            border = BorderStroke(1.dp, Color(if (isDark) 0x40B794FF else 0x227C4DFF))
        ) {
            // navigationBarsPadding keeps the buttons clear of the system navigation bar, while
            // the card's background still extends beneath it.
            Column(Modifier.navigationBarsPadding().padding(horizontal = 20.dp, vertical = 14.dp)) {
                // Small rounded handle bar centred at the top of the card; it is drawn only and
                // has no drag handling.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(CircleShape)
                        .background(if (isDark) Color(0x40ffffff) else Color(0x30000000))
                )

                Spacer(Modifier.height(16.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(58.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(
                                Brush.linearGradient(
                                    listOf(Color(0xFFA77BFF), Color(0xFF6C34E8))
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_settings_root_updates),
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            tint = Color.White
                        )
                    }

                    Spacer(Modifier.width(14.dp))

                    Column(Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.update_available_title),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.ExtraBold,
                            color = textColor
                        )
                        // Shows the version name and adds " · beta" only for the BETA channel, so
                        // a beta release reads like "UniTalk 2.1.0 · beta".
                        Text(
                            text = "UniTalk ${release.versionName}${if (release.channel == UniTalkUpdateChannel.BETA) " · beta" else ""}",
                            color = secondary,
                            fontSize = 14.sp
                        )
                    }
                }

                Spacer(Modifier.height(18.dp))

                Text(
                    text = stringResource(R.string.whats_new_title),
                    color = ACCENT_SOFT,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.height(8.dp))

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    color = if (isDark) Color(0x1FB794FF) else Color.White,
                    border = BorderStroke(1.dp, Color(if (isDark) 0x22B794FF else 0x147C4DFF))
                ) {
                    // heightIn comes before padding, so the height cap includes the 15 dp padding.
                    // verticalScroll comes after padding, so the content scrolls inside the padded
                    // area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = maxChangesHeight)
                            .padding(15.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Titles render as accent-coloured headings; items render as a bullet,
                            // an optional NEW badge and wrapping text.
                            changes.forEach { line ->
                                when (line) {
                                    is ChangeLine.Title -> Text(
                                        line.text,
                                        color = ACCENT_SOFT,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        modifier = Modifier.padding(top = 4.dp)
                                    )
                                    is ChangeLine.Item -> Row(
                                        verticalAlignment = Alignment.Top,
                                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                                    ) {
                                        Text("•", color = ACCENT, fontSize = 14.sp)
                                        // The badge appears for items whose NEW marker
                                        // parseChanges removed, so the marker is not repeated in
                                        // line.text.
                                        if (line.isNew) {
                                            Box(
                                                modifier = Modifier
                                                    .padding(top = 1.dp)
                                                    .clip(RoundedCornerShape(8.dp))
                                                    .background(Color(0x2a8a94ff))
                                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                                            ) {
                                                Text(
                                                    text = "NEW",
                                                    color = ACCENT_SOFT,
                                                    fontSize = 9.5.sp,
                                                    fontWeight = FontWeight.ExtraBold,
                                                    letterSpacing = 0.5.sp
                                                )
                                            }
                                        }
                                        // weight(1f) gives the text whatever width is left after
                                        // the bullet and badge, so long items wrap instead of
                                        // pushing the row past the card.
                                        Text(
                                            line.text,
                                            modifier = Modifier.weight(1f),
                                            color = textColor,
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Spacer(Modifier.height(18.dp))

                // The 28 dp corner radius is half of the 56 dp height, which gives the button a
                // pill shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(28.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color(0xFF8F63FF), Color(0xFF7C4DFF), Color(0xFF9E00FF))
                            )
                        )
                        .clickable(onClick = onDownloadClick),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.download_now),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The top padding sits outside the clickable area and only adds spacing. The later
                // horizontal and vertical padding sits inside it, which enlarges the tap target
                // around the text.
                Text(
                    text = stringResource(R.string.remind_me_later),
                    color = ACCENT_SOFT,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(onClick = onRemindLaterClick)
                        .padding(horizontal = 18.dp, vertical = 12.dp)
                )
            }
        }
    }
}

// Lines starting with a dash and ending with ':' become section titles; a leading "NEW" marker flags an item as new.
private fun UniTalkUpdateRelease.parseChanges(): List<ChangeLine> {
    // Takes the first usable source: the changes list as given, then notes split into lines, then
    // description split into lines, and finally a fixed single-line fallback. If changes holds
    // only blank strings it is still chosen, and the filter below then leaves an empty list, so no
    // lines are shown.
    val source = when {
        changes.isNotEmpty() -> changes
        !notes.isBlank() -> notes.lines()
        !description.isBlank() -> description.lines()
        else -> listOf("Новый дизайн, быстрее работа и исправления ошибок.")
    }
    // Each line is trimmed and blank lines are dropped before any classification.
    return source
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .map { raw ->
            val line = raw.trimStart('•', '-', '–', '—', '*', ' ').trim()
            // The title check reads raw rather than line and accepts only an en or em dash, not a
            // hyphen. So "— Fixes:" becomes Title("Fixes"), while "- Fixes:" stays an item that
            // keeps its colon.
            if ((raw.startsWith("—") || raw.startsWith("–")) && line.endsWith(":")) {
                ChangeLine.Title(line.removeSuffix(":"))
            } else if (line.contains(NEW_PREFIX)) {
                // For example, "• NEW: Dark mode" gives line "NEW: Dark mode" and then Item("Dark
                // mode", true). A marker that fills the whole line, such as "New:", leaves empty
                // text that still shows the badge.
                ChangeLine.Item(line.replace(NEW_PREFIX, ""), true)
            } else {
                ChangeLine.Item(line, false)
            }
        }
}
