/*
 * Stacks a full-size wallpaper view and a centred hint in one box. The text is the second child,
 * so it draws over the view, and its colour switches with the theme for contrast against the
 * wallpaper.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R

/**
 * The tablet's right pane while no room is open: the chat wallpaper and a hint.
 */
@Composable
fun TabletChatPlaceholderPane(
        modifier: Modifier = Modifier,
        isDarkTheme: Boolean,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The factory instance is remembered, so every recomposition hands AndroidView the same
        // factory.
        AndroidView(
                factory = remember { TabletChatPlaceholderFactory() },
                modifier = Modifier.fillMaxSize(),
        )
        Text(
                text = stringResource(R.string.home_tablet_placeholder),
                style = MaterialTheme.typography.bodyLarge,
                color = if (isDarkTheme) Color.White else Color.Black,
        )
    }
}
