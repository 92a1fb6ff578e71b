/*
 * Builds a bare view whose only content is the default chat wallpaper, set as its background.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.view.View
import im.vector.app.R

internal class TabletChatPlaceholderFactory : (Context) -> View {
    override fun invoke(ctx: Context): View =
        View(ctx).apply {
            setBackgroundResource(R.drawable.bg_chat_wallpaper_unitalk_default)
        }
}
