package im.vector.app.features.home.room.detail.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// AnimatedContent body that draws the drawable resource it is keyed by, tinted for primary surfaces.
internal val primaryIconContent: @Composable AnimatedContentScope.(Int) -> Unit = { painter: Int ->
        Icon(
            painter = painterResource(painter),
            tint = MaterialTheme.colorScheme.onPrimary,
            contentDescription = null,
        )
    }
