/*
 * Holds the creator's draft in five remembered state holders: media type, text, picked URI,
 * gradient index and video length. Every control writes into these holders, so the screen
 * recomposes from that one place. The two pickers fill the URI and switch the mode only when the
 * system returns a URI, and the video picker also measures the clip. StoryCreatorOverlayContent
 * draws the gradient canvas, photo or video preview beneath a column of controls. The publish
 * button hands the same holders to StoryCreateAction, so it reads the draft as it stands at the
 * moment of the click.
 */
package im.vector.app.features.home.stories

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.vector.app.R
import org.gallarel.android.sdk.api.session.Session

/**
 * The story creator over the home screen: a text story on a chosen gradient, or a photo or video
 * from the device with a caption; publishing goes through [StoryCreateAction], which stores and
 * sends the story, then reports it ([onStoryCreated]) and closes ([onDismiss]).
 */
@Composable
fun StoryCreatorOverlay(
        currentUserName: String,
        currentUserId: String,
        session: Session,
        onStoryCreated: (StoryItem) -> Unit,
        onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val selectedMediaType = remember { mutableStateOf(StoryMediaType.TEXT_GRADIENT) }
    val storyText = remember { mutableStateOf("") }
    val selectedMediaUri = remember { mutableStateOf<Uri?>(null) }
    val selectedGradientIndex = remember { mutableStateOf(0) }
    // Starts at 5000 ms and is replaced only once a video has been picked; a text or photo story
    // keeps whatever value this holds.
    val videoDurationMs = remember { mutableStateOf(5000L) }
    // GetContent hands back null when the user backs out of the picker, and then the draft is left
    // exactly as it was.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            selectedMediaUri.value = uri
            selectedMediaType.value = StoryMediaType.IMAGE
        }
    }
    // Reads the clip's length from its metadata; a failure to open the source or a missing
    // duration key both end as null inside runCatching.
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val retriever = MediaMetadataRetriever()
            val duration = runCatching {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            }.getOrNull()
            // Sits outside runCatching, so the retriever is released whether or not reading the
            // metadata threw.
            retriever.release()
            // Missing durations fall back to 30 s and longer clips are capped. For example, a 45
            // 000 ms clip gives 30 000, a 12 000 ms clip keeps 12 000, and an unreadable one gives
            // 30 000.
            videoDurationMs.value = (duration ?: 30_000L).coerceAtMost(30_000L)
            selectedMediaUri.value = uri
            selectedMediaType.value = StoryMediaType.VIDEO
        }
    }
    // Receives the state holders rather than their values, so the action built on this pass still
    // sees edits made after it. It is rebuilt on every recomposition.
    val publish = StoryCreateAction(
            context, view, currentUserName, currentUserId, session, onStoryCreated, onDismiss,
            selectedMediaType, storyText, selectedMediaUri, selectedGradientIndex, videoDurationMs,
    )

    // The preview is drawn first and the control column after it, so the controls sit on top of
    // the story being composed.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The index starts at 0 and is only set from the preset loop below, so it stays within
        // STORY_GRADIENT_PRESETS.
        StoryCreatorOverlayContent(
                gradientColors = STORY_GRADIENT_PRESETS[selectedGradientIndex.value],
                selectedMediaType = selectedMediaType,
                selectedMediaUri = selectedMediaUri,
                storyText = storyText,
                videoDurationMs = videoDurationMs,
        )
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
                // The length label appears only in video mode, where videoDurationMs holds the
                // measured or capped value.
                if (selectedMediaType.value == StoryMediaType.VIDEO) VideoDurationLabel(videoDurationMs)
                // The clear mark is offered only when a photo or video is chosen; ClearMediaAction
                // gets the type and URI holders to undo that choice.
                if (selectedMediaType.value != StoryMediaType.TEXT_GRADIENT) {
                    Text(
                            text = "✕",
                            color = Color.White,
                            modifier = Modifier.padding(start = 8.dp).clickable(onClick = ClearMediaAction(view, selectedMediaType, selectedMediaUri)),
                    )
                }
            }
            // The weighted spacer takes all free height, pushing the pickers, text field and
            // buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The sample texts and gradient swatches only make sense on a text story, so photo and
            // video modes hide them.
            if (selectedMediaType.value == StoryMediaType.TEXT_GRADIENT) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.horizontalScroll(rememberScrollState()).padding(bottom = 12.dp)) {
                    // Each sample chip passes its own string to SampleTextClickAction, which
                    // writes into the same storyText the field below shows.
                    stringArrayResource(R.array.story_sample_texts).forEach { sample ->
                        Box(
                                modifier = Modifier
                                        .clip(RoundedCornerShape(14.dp))
                                        .background(Color.White.copy(alpha = 0.18f))
                                        .clickable(onClick = SampleTextClickAction(sample, view, storyText)),
                        ) { SampleTextContent(sample) }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(bottom = 12.dp)) {
                    STORY_GRADIENT_PRESETS.forEachIndexed { index, colors ->
                        val label = stringResource(R.string.story_creator_gradient, index + 1)
                        // The selected swatch is drawn at 30 dp and the others at 26 dp. Its
                        // accessibility label is numbered from 1, so index 0 reads as gradient 1.
                        Box(
                                modifier = Modifier
                                        .size(if (index == selectedGradientIndex.value) 30.dp else 26.dp)
                                        .clip(CircleShape)
                                        .background(Brush.linearGradient(colors))
                                        .semantics { contentDescription = label }
                                        .clickable(onClick = GradientSelectClickAction(index, view, selectedGradientIndex)),
                        )
                    }
                }
            }
            // The one field serves as the story's text in text mode and as the caption otherwise;
            // switching modes keeps what was typed.
            BasicTextField(
                    value = storyText.value,
                    onValueChange = StoryTextChangeHandler(storyText),
                    textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                    cursorBrush = SolidColor(Color.White),
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp)
                            .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(20.dp))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    decorationBox = { inner ->
                        Box {
                            // The placeholder is chosen by media type and is drawn only while
                            // nothing is typed. inner() follows it, so the cursor and text sit
                            // above it.
                            if (storyText.value.isEmpty()) StoryPlaceholderText(selectedMediaType)
                            inner()
                        }
                    },
            )
            Row(
                    modifier = Modifier.fillMaxWidth().background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(20.dp)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Going back to text mode drops the picked URI but keeps the typed text and the
                // chosen gradient.
                Box(Modifier.clickable { selectedMediaType.value = StoryMediaType.TEXT_GRADIENT; selectedMediaUri.value = null }) {
                    // TextModeLabel returns a composable, which is invoked at once with the
                    // selected flag.
                    TextModeLabel(selectedMediaType.value == StoryMediaType.TEXT_GRADIENT)()
                }
                // Tapping here only launches the picker; the mode switches to IMAGE in the
                // picker's callback, and only when a URI comes back.
                Box(Modifier.clickable(onClick = PhotoPickAction(photoPicker, view))) { PhotoModeLabel(selectedMediaType.value == StoryMediaType.IMAGE)() }
                // Works like the photo tab, but the mode becomes VIDEO only after the clip's
                // duration has been read.
                Box(Modifier.clickable(onClick = VideoPickAction(videoPicker, view))) { VideoModeLabel(selectedMediaType.value == StoryMediaType.VIDEO)() }
            }
            // The button is enabled in every mode; whether an empty draft is accepted is left to
            // StoryCreateAction.
            Button(onClick = publish, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Text(stringResource(R.string.story_creator_publish))
            }
        }
    }
}
