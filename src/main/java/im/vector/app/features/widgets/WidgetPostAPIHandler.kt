package im.vector.app.features.widgets

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.json.JSONObject

/**
 * Answers the requests a room's widget posts to the app: `{"action": ..., "data": {...}}`. A
 * sticker the sticker picker picked (`m.sticker`) is sent to the room; a sticker pack it offers
 * (`unitalk.install_sticker_pack` with the pack's `link`) is handed back to the room screen to install.
 */
class WidgetPostAPIHandler @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val session: Session,
) {

    /** What a request leaves for the widget's screen to do. */
    sealed interface Outcome {
        /** The request was carried out; the picker has done its job. */
        object Done : Outcome

        /** The room screen installs the sticker pack of [link]. */
        data class InstallStickerPack(val link: String) : Outcome
    }

    /** Handles one posted [message]; null for what the app does not answer. */
    fun handle(message: String): Outcome? {
        val request = runCatching { JSONObject(message) }.getOrNull() ?: return null
        val data = request.optJSONObject("data") ?: return null
        return when (request.optString("action")) {
            ACTION_STICKER -> {
                val content = data.optJSONObject("content")?.toMap() ?: return null
                session.getRoom(roomId)?.sendService()?.sendEvent(EventType.STICKER, content) ?: return null
                Outcome.Done
            }
            ACTION_INSTALL_STICKER_PACK -> data.optString("link").takeIf { it.isNotBlank() }?.let { Outcome.InstallStickerPack(it) }
            else -> null
        }
    }

    private fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { key ->
        when (val value = get(key)) {
            is JSONObject -> value.toMap()
            else -> value
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): WidgetPostAPIHandler
    }

    private companion object {
        const val ACTION_STICKER = "m.sticker"
        const val ACTION_INSTALL_STICKER_PACK = "unitalk.install_sticker_pack"
    }
}
