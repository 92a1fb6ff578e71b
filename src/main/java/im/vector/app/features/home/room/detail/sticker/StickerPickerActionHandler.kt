/*
 * Makes sure the user has this app's sticker picker widget, then tells the room screen what to
 * show. handle() turns on the integration manager if it is off and looks for an active user widget
 * of sticker picker type with the fixed URL. If none exists, it rewrites the "m.widgets" user
 * account data, dropping other sticker pickers and adding its own, then looks again. It returns an
 * event to open the picker, or a prompt for the integration manager when no widget with a URL
 * turns up.
 */
package im.vector.app.features.home.room.detail.sticker

import im.vector.app.features.home.room.detail.RoomDetailViewEvents
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType

internal class StickerPickerActionHandler @Inject constructor(
        private val session: Session) {
    private companion object {

        const val UNITALK_STICKERPICKER_ID = "unitalk-stickerpicker"
        const val UNITALK_STICKERPICKER_URL = "https://stickers.example/widgets/stickerpicker"
    }

    suspend fun handle(): RoomDetailViewEvents {
        // All work runs on the Default dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.Default) {
            val integrationManagerService = session.integrationManagerService()

            if (!integrationManagerService.isIntegrationEnabled()) {
                integrationManagerService.setIntegrationEnabled(true)
            }

            val widgetService = session.widgetService()

            // Both checks must hold, so an inactive entry or another provider's picker does not
            // count as found.
            var existingStickerPicker = widgetService.getUserWidgets(WidgetType.StickerPicker.values())
                    .firstOrNull { it.isActive && it.widgetContent.url == UNITALK_STICKERPICKER_URL }

            if (existingStickerPicker == null) {
                val widgetEvent = session.accountDataService()
                        .getUserAccountDataEvent("m.widgets")
                // A missing event yields an empty map, and edits go to a mutable map built from
                // the event content.
                val userWidgets = widgetEvent
                        ?.content
                        ?.toMutableMap()
                        ?: mutableMapOf()

                // Drop any other sticker picker widgets before adding ours
                userWidgets.entries.removeAll { widget ->
                    (widget.value as? Map<*, *>)?.let { widget ->
                        (widget["content"] as? Map<*, *>)?.let { content ->
                            content["type"] == WidgetType.StickerPicker.preferred
                        }
                    } ?: false
                }

                // Key, id and state_key share one id, so a repeated run overwrites this entry
                // instead of adding a second one.
                userWidgets[UNITALK_STICKERPICKER_ID] = mapOf<String, Any?>(
                        "content" to mapOf<String, Any?>(
                                "type" to WidgetType.StickerPicker.preferred,
                                "url" to UNITALK_STICKERPICKER_URL,
                                "name" to "UniTalk stickers",
                                "data" to emptyMap<String, Any?>(),
                                "creatorUserId" to session.myUserId
                        ),
                        "state_key" to UNITALK_STICKERPICKER_ID,
                        "id" to UNITALK_STICKERPICKER_ID,
                        "sender" to session.myUserId,
                        "type" to "m.widget"
                )

                session.accountDataService()
                        .updateUserAccountData("m.widgets", userWidgets)

                // If the updated account data is not yet visible here, this stays null and the
                // prompt is returned.
                existingStickerPicker = widgetService
                        .getUserWidgets(WidgetType.StickerPicker.values())
                        .firstOrNull { it.isActive && it.widgetContent.url == UNITALK_STICKERPICKER_URL }
            }

            val widget = existingStickerPicker
            // isNullOrBlank is also true for a null widget, so the !! below only runs on a
            // non-null widget.
            if (widget?.widgetContent?.url.isNullOrBlank()) {
                RoomDetailViewEvents.DisplayPromptForIntegrationManager
            } else {
                RoomDetailViewEvents.OpenStickerPicker(widget!!)
            }
        }
    }
}
