package im.vector.app.features.settings

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import im.vector.app.R
import im.vector.app.core.di.Injector
import im.vector.app.core.glide.GlideApp
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge

/**
 * Draws a premium badge in the given space: an emoji as text, a GIF as its picture from the
 * homeserver, and the official verification mark when there is no badge.
 */
@Composable
internal fun BadgeIcon(badge: UniTalkPremiumBadge?, isDarkTheme: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (badge?.type) {
            null -> Icon(
                    painter = painterResource(id = R.drawable.ic_unitalk_check_circle),
                    contentDescription = null,
                    tint = if (isDarkTheme) Color(0xFFCE93D8) else Color(0xFF7C4DFF),
                    modifier = Modifier.size(24.dp),
            )
            UniTalkPremiumBadge.Type.EMOJI -> Text(text = badge.value, fontSize = 24.sp)
            UniTalkPremiumBadge.Type.GIF -> AndroidView(
                    factory = { ImageView(it) },
                    update = { imageView ->
                        val url = Injector.get(imageView.context).session().contentUrlResolver().resolveFullSize(badge.value)
                        GlideApp.with(imageView).load(url).placeholder(R.drawable.ic_attachment_gif).centerCrop().into(imageView)
                    },
                    modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * A button's label, centred in the space the button gives it; white with a shadow, so it reads on
 * the filled button and on the light outlined one alike.
 */
@Composable
internal fun CenterText(text: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
                text = text,
                color = Color.White,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, shadow = Shadow(Color(0x99000000), blurRadius = 4f)),
        )
    }
}

/**
 * The badge card's status button: the custom status gives way to the default badge, through the
 * same premium check as every badge change.
 */
internal fun premiumClickAction(fragment: VectorSettingsPremiumFragment): () -> Unit = {
    fragment.savePremiumBadge(UniTalkPremium.defaultBadge)
}
