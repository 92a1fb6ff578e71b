/*
 * Draws a full-screen story preview whose content depends on the selected media type. Images and
 * videos are shown through platform views, with a hint panel in their place until a URI is picked.
 * Text-only stories are drawn over a vertical gradient. All inputs arrive as MutableState holders,
 * so reading them here makes Compose recompose this preview whenever the editor changes a value.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Renders the preview behind the story editor for the chosen media type. All state is read here
 * but never written.
 */
@Composable
internal fun StoryCreatorOverlayContent(
    gradientColors: List<Color>,
    selectedMediaType: MutableState<StoryMediaType>,
    selectedMediaUri: MutableState<Uri?>,
    storyText: MutableState<String>,
    videoDurationMs: MutableState<Long>,
) {
    // The centered, full-size Box is the shared parent, so the branch layers below can stack and
    // use align to pin overlays to its corners.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Any media type not matched by a branch falls through to the empty else, which leaves the
        // Box blank.
        when (selectedMediaType.value) {
            StoryMediaType.IMAGE -> {
                // With no URI there is nothing to decode yet, so the hint panel below is shown
                // instead of an empty ImageView.
                if (selectedMediaUri.value != null) {
                    // The factory and update lambdas are remembered without keys, so the same
                    // instances are kept across recompositions. The update lambda reads
                    // selectedMediaUri.value when it runs rather than capturing it, so AndroidView
                    // calls it again and reloads the image when that state changes.
                    AndroidView(
                        factory = remember {
                            { ctx: Context ->
                                ImageView(ctx).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = remember {
                            { view: ImageView -> view.setImageURI(selectedMediaUri.value) }
                        },
                    )

                    // The caption is drawn after the image, so it sits on top of it. It is skipped
                    // entirely for an empty string rather than showing an empty pill.
                    if (storyText.value.isNotEmpty()) {
                        Surface(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                            shape = RoundedCornerShape(14.dp),
                            color = Color.Black.copy(alpha = 0.65f),
                        ) {
                            Text(
                                text = storyText.value,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                } else {
                    // The placeholder fills the whole area with a solid dark color, so the preview
                    // never shows through as transparent while no image is chosen.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF1E152A)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Нажмите 'Фото', чтобы выбрать из галереи",
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            StoryMediaType.VIDEO -> {
                if (selectedMediaUri.value != null) {
                    // The update lambda reads the URI through ?.let rather than trusting the outer
                    // null check. That check ran at composition time, while this callback may run
                    // again later.
                    AndroidView(
                        factory = remember {
                            { ctx: Context -> VideoView(ctx) }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = remember {
                            { view: VideoView ->
                                selectedMediaUri.value?.let { uri ->
                                    view.setVideoURI(uri)
                                    // Playback starts only once the player reports it is prepared.
                                    // Looping keeps the preview running without user action, and
                                    // each new URI sets a fresh listener for that load.
                                    view.setOnPreparedListener { player ->
                                        player.isLooping = true
                                        view.start()
                                    }
                                }
                            }
                        },
                    )

                    // The duration badge is composed after the VideoView, so it draws on top of
                    // the video in the top-right corner.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(12.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = Color.Black.copy(alpha = 0.7f),
                    ) {
                        // The milliseconds are turned into whole seconds by integer division, so
                        // the value is truncated, not rounded. For example, 15000 ms gives "0:15"
                        // and 9999 ms gives "0:09", and only the seconds field is padded to two
                        // digits.
                        Text(
                            text = "0:%02d".format(videoDurationMs.value / 1000),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp,
                        )
                    }

                    // This caption uses the same layout as the image caption and likewise appears
                    // only when the text is non-empty.
                    if (storyText.value.isNotEmpty()) {
                        Surface(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                            shape = RoundedCornerShape(14.dp),
                            color = Color.Black.copy(alpha = 0.65f),
                        ) {
                            Text(
                                text = storyText.value,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF1E152A)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Нажмите 'Видео', чтобы выбрать ролик (до 30с)",
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            // Unlike the media branches, this branch needs no URI, so it always renders something.
            StoryMediaType.TEXT_GRADIENT -> {
                // The gradient runs top to bottom through gradientColors in list order. The 24 dp
                // padding is applied after the background, so it insets only the text, not the
                // gradient.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(gradientColors),
                        )
                        .padding(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // When the text is empty, a hint string is shown at half opacity instead. The
                    // same isEmpty test drives both the text and its color, so the hint and its
                    // dimmed look always change together.
                    Text(
                        text = storyText.value.ifEmpty { "Ваш текст истории появится здесь..." },
                        color = if (storyText.value.isEmpty()) Color.White.copy(alpha = 0.5f) else Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            else -> {}
        }
    }
}
