/*
 * Keeps the viewer's position in state remembered against the group: a local copy of its stories,
 * the current index and the progress Animatable. Opening another group therefore starts over,
 * while the pause, reply and drag state carry across groups. Two effects drive playback. The one
 * keyed to the story id resets the bar and records the view; the other, keyed also to the paused
 * flag, fills the bar in 50 ms steps and moves on once it is full. Taps, the drag-down gesture and
 * reactions go to small handler objects that take these state holders and write into them.
 * StoryMedia draws the story beneath the bars, header and bottom controls.
 */
package im.vector.app.features.home.stories

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each step adds this share of the story's duration to the bar. For a 5000 ms story that is 50 /
 * 5000 = 0.01 per step, so about 100 steps fill it.
 */
private const val PROGRESS_TICK_MS = 50L

/**
 * These are the quick reactions offered on other people's stories; each one is handed to onReact
 * as its emoji text.
 */
private val storyReactions = listOf("❤️", "🔥", "😂", "😮", "😢", "👍")

/**
 * Shows the stories of [group] full screen, from its first unviewed one. Each story runs for its
 * duration (paused while pressed, dragged or while a reply is typed), then the next one follows;
 * past the last one [onNext] is called. A tap on the left third goes back, elsewhere forward; a
 * drag down closes ([onDismiss]). Each shown story is reported to [onStoryViewed]. Others'
 * stories take a reply ([onReply]) and quick reactions ([onReact]); the user's own can be
 * deleted ([onDelete] with the story id), and another one added ([onAddStory], closing the viewer);
 * they show who viewed them and how they reacted.
 */
@Composable
fun StoryViewerOverlay(
        group: UserStoryGroup,
        currentUserDisplayName: String,
        currentUserId: String,
        onDismiss: () -> Unit,
        onNext: () -> Unit,
        onStoryViewed: (StoryItem) -> Unit = StoryViewerOverlayItemCallback,
        onReact: ((StoryItem, String) -> Unit)? = null,
        onReply: ((StoryItem, String) -> Unit)? = null,
        onDelete: (String) -> Unit = StoryViewerOverlayStringCallback,
        onAddStory: (() -> Unit)? = null,
) {
    // This is a local copy, so deleting a story shrinks it here without waiting for the caller. A
    // new group value replaces it.
    val stories = remember(group) { mutableStateOf(group.stories) }
    // Starts at the group's first unviewed story; an index past the end is handled by the null
    // check below.
    val currentIndex = remember(group) { mutableStateOf(group.firstUnviewedIndex) }
    // Set by the tap and drag handlers while a press lasts. It is not keyed to the group, so it
    // outlives a switch of groups.
    val isPaused = remember { mutableStateOf(false) }
    val replyText = remember { mutableStateOf("") }
    val replyFocused = remember { mutableStateOf(false) }
    // Keyed to the group so a fresh Animatable starts at 0 for each group; within a group the
    // story-id effect resets it.
    val progress = remember(group) { Animatable(0f) }
    // Vertical drag offset shared by the graphics layer, which moves the screen, and the drag
    // gesture, which sets it and may close.
    val dragY = remember { Animatable(0f) }
    // The emoji currently bursting in the middle of the screen; null draws nothing.
    val burst = remember { mutableStateOf<String?>(null) }
    val burstAnim = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // getOrNull turns an index outside the list, such as one equal to its size, into null rather
    // than an exception.
    val story = stories.value.getOrNull(currentIndex.value)
    // With no story to show, the group is finished. onNext runs once per group through the keyed
    // effect, and nothing is drawn.
    if (story == null) {
        LaunchedEffect(group) { onNext() }
        return
    }
    val isMine = story.authorId == currentUserId
    // A press or a focused reply field each pause playback; either one alone is enough.
    val paused = isPaused.value || replyFocused.value

    // Runs again each time a different story becomes current, including when going back to an
    // earlier one, so that story is marked and reported again.
    LaunchedEffect(story.id) {
        progress.snapTo(0f)
        StoriesRepository.markStoryViewed(context, story.id)
        onStoryViewed(story)
    }
    // A change of the paused flag cancels this loop mid-delay. progress is not reset here, so
    // resuming continues from the fraction already reached.
    LaunchedEffect(story.id, paused) {
        if (!paused) {
            // Ticks on the main looper's clock, not the frame clock, until the story's time is up.
            while (progress.value < 1f) {
                // The delay on the main dispatcher is the point at which a pause, a story change
                // or leaving the screen cancels the loop.
                withContext(Dispatchers.Main) { delay(PROGRESS_TICK_MS) }
                // Capped at 1 so the last step does not overshoot. For example, 0.995 + 0.01
                // becomes 1 and ends the loop.
                progress.snapTo((progress.value + PROGRESS_TICK_MS.toFloat() / story.durationMs).coerceAtMost(1f))
            }
            // Reached only when the bar is full without being cancelled. StoryAdvanceTap gets the
            // same onNext, index and stories holders and is fired with a zero offset.
            StoryAdvanceTap(onNext, currentIndex, stories)(Offset.Zero)
        }
    }

    // The whole screen moves with dragY through the graphics layer. The drag handler is keyed to
    // the group, so it is set up once per group.
    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .graphicsLayer(StoryDragGraphicsLayerBlock(dragY))
                    .pointerInput(group) { StoryDragGestureCoroutine(isPaused, scope, dragY, onDismiss)(this) },
    ) {
        // The story is drawn first, so the tap zones, bars and buttons composed after it lie on
        // top.
        StoryMedia(story)
        Row(modifier = Modifier.fillMaxSize()) {
            // The left zone has weight 1 of 3, so it covers the left third of the width; its
            // handler gets the pause flag and the index.
            Box(modifier = Modifier.weight(1f).fillMaxHeight().pointerInput(group) { detectStoryTapsFirst(isPaused, currentIndex) })
            // The right zone has weight 2 of 3. Its handler also gets onNext and the stories, so a
            // tap on the last story can leave the group.
            Box(modifier = Modifier.weight(2f).fillMaxHeight().pointerInput(group) { detectStoryTapsSecond(isPaused, onNext, currentIndex, stories) })
        }
        Column(modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Bars before the current one show full, the current one shows live progress, and
                // later ones show empty. For example, with index 1 of 3 the bars read 1, progress,
                // 0.
                stories.value.forEachIndexed { index, _ ->
                    LinearProgressIndicator(
                            progress = { if (index < currentIndex.value) 1f else if (index == currentIndex.value) progress.value else 0f },
                            modifier = Modifier.weight(1f).height(3.dp),
                            color = Color.White,
                            trackColor = Color.White.copy(alpha = 0.3f),
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                // For the user's own stories, the signed-in display name is preferred and the
                // story's author name is used only when that name is blank.
                Text(
                        text = if (isMine) currentUserDisplayName.ifBlank { story.authorName } else story.authorName,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f).padding(start = 4.dp),
                )
                if (isMine && onAddStory != null) {
                    // The viewer is closed right after asking for a new story, so the creator does
                    // not open under it.
                    IconButton(onClick = { onAddStory(); onDismiss() }) {
                        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.home_stories_add), tint = Color.White)
                    }
                }
                if (isMine) {
                    // If the current story was the last in the list, the index is pulled back. For
                    // example, deleting index 2 of 3 leaves 2 stories and index 1. Deleting the
                    // only story closes the viewer.
                    IconButton(onClick = {
                        onDelete(story.id)
                        val left = stories.value.filterNot { it.id == story.id }
                        stories.value = left
                        if (left.isEmpty()) onDismiss() else currentIndex.value = currentIndex.value.coerceAtMost(left.size - 1)
                    }) { Icon(Icons.Filled.Delete, contentDescription = "Удалить историю", tint = Color.White) }
                }
                // Closing is always available, for one's own stories and for others'.
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
            }
        }
        // Reactions and replies are offered only on other people's stories; one's own stories show
        // the viewer list instead, when there is one.
        if (!isMine) {
            Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(12.dp)) {
                // With no onReact callback the reaction row is left out entirely.
                if (onReact != null) {
                    Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                        storyReactions.forEach { emoji ->
                            Text(
                                    text = emoji,
                                    fontSize = 26.sp,
                                    modifier = Modifier.clickable(onClick = StoryViewerReactionHandler(onReact, story, emoji, scope, burst, burstAnim)),
                            )
                        }
                    }
                }
                if (onReply != null) {
                    // A required height: passes that measure the screen smaller don't lay the
                    // single-line field out anew, which would ask for another layout each time.
                    Box(modifier = Modifier.fillMaxWidth().requiredHeight(46.dp).background(Color.White.copy(alpha = 0.15f), RoundedCornerShape(23.dp))) {
                        StoryViewerReplyField(
                                sendReply = {
                                    val text = replyText.value.trim()
                                    if (text.isNotEmpty()) {
                                        // Input that is empty or only whitespace after trimming is
                                        // neither sent nor cleared. Sent text goes out trimmed,
                                        // and the field is then emptied.
                                        onReply(story, text)
                                        replyText.value = ""
                                    }
                                },
                                replyText = replyText,
                                replyFocused = replyFocused,
                        )
                    }
                }
            }
        } else if (story.viewers.isNotEmpty()) {
            // Shown only for one's own story, and only once someone has viewed it.
            StoryViewersList(story.viewers, Modifier.align(Alignment.BottomCenter))
        }
        burst.value?.let { emoji ->
            Text(
                    text = emoji,
                    fontSize = 96.sp,
                    modifier = Modifier.align(Alignment.Center).graphicsLayer {
                        // Scale and fade both follow the same value f. At f = 0 the emoji is at
                        // 0.6 scale and fully opaque; at f = 1 it is at 1.6 scale and invisible.
                        val f = burstAnim.value
                        scaleX = 0.6f + f
                        scaleY = 0.6f + f
                        alpha = 1f - f
                    },
            )
        }
    }
}

/** The story itself: its gradient and text, its photo or its looping video, with its caption. */
@Composable
private fun StoryMedia(story: StoryItem) {
    when (story.mediaType) {
        // mod keeps any stored gradient index inside the preset list and is never negative. For
        // example, -1 maps to the last preset.
        StoryMediaType.TEXT_GRADIENT -> Box(
                modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.verticalGradient(STORY_GRADIENT_PRESETS[story.gradientIndex.mod(STORY_GRADIENT_PRESETS.size)]))
                        .padding(24.dp),
                contentAlignment = Alignment.Center,
        ) {
            // A text story with null text shows an empty string on its gradient.
            Text(text = story.text.orEmpty(), color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        StoryMediaType.IMAGE -> {
            val context = LocalContext.current
            // The image is decoded off the main thread, once per story id. It stays null while
            // decoding and after a failed decode, and then only the black background shows.
            val bitmap by produceState<Bitmap?>(initialValue = null, story.id) {
                value = withContext(Dispatchers.IO) {
                    decodeBase64ToBitmap(story.imageUrl, context)
                }
            }
            bitmap?.let {
                Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
        StoryMediaType.VIDEO -> {
            // The parsed URI is held per story id, so the video view is handed a new address only
            // when the story changes; a null videoUrl gives null.
            val uri = remember(story.id) { mutableStateOf(story.videoUrl?.let(Uri::parse)) }
            AndroidView(factory = StoryVideoViewFactory(uri), update = StoryVideoViewUpdate(uri), modifier = Modifier.fillMaxSize())
        }
    }
    // Photo and video stories with a non-blank caption show it lifted 140 dp off the bottom edge;
    // text stories already show their text.
    if (story.mediaType != StoryMediaType.TEXT_GRADIENT && !story.caption.isNullOrBlank()) {
        Box(modifier = Modifier.fillMaxSize().padding(bottom = 140.dp), contentAlignment = Alignment.BottomCenter) {
            StoryTextContent(remember(story.id) { mutableStateOf(story.caption.orEmpty()) })
        }
    }
}
