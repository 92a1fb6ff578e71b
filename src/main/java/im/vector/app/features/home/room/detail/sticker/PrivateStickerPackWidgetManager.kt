/*
 * Keeps a user's private sticker packs in a custom account data event, with a sticker picker
 * widget as a fallback. Packs are read and parsed leniently into PrivateStickerPack lists, changed
 * in memory, then written back whole by saveNativePacks, so each write replaces the full list.
 * Links are parsed by PrivateStickerPackLink into a payload. install stores payloads that carry
 * stickers as native packs and otherwise writes a sticker picker entry into the m.widgets account
 * data. Share links prefer native packs and fall back to the active widget.
 */
package im.vector.app.features.home.room.detail.sticker

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType

class PrivateStickerPackWidgetManager @Inject constructor(
    private val session: Session,
) {

    data class PrivateStickerPack(
        val id: String,
        val name: String,
        val stickers: List<PrivateStickerPackLink.StickerItem>,
    )

    /**
     * InvalidLink covers two cases: a link that fails to parse, and a payload that has neither
     * stickers nor a widget URL.
     */
    sealed interface InstallResult {
        data class Success(val payload: PrivateStickerPackLink.Payload) : InstallResult
        data class Failure(val throwable: Throwable) : InstallResult
        object InvalidLink : InstallResult
    }

    /**
     * Returns the first user widget of any sticker picker type that is active and has a non-blank
     * content URL, or null when none matches.
     */
    fun getActiveStickerPickerWidget(): Widget? {
        return session.widgetService()
            .getUserWidgets(WidgetType.StickerPicker.values())
            .firstOrNull { it.isActive && !it.widgetContent.url.isNullOrBlank() }
    }

    fun buildCurrentShareLink(): String? {
        // Packs are kept newest-inserted first, so this picks the most recently added pack that
        // still has stickers.
        val firstNativePack = getNativeStickerPacks().firstOrNull { it.stickers.isNotEmpty() }
        if (firstNativePack != null) {
            return PrivateStickerPackLink.buildNativePack(
                firstNativePack.name,
                firstNativePack.id,
                firstNativePack.stickers,
            )
        }

        return getActiveStickerPickerWidget()?.let { PrivateStickerPackLink.buildFromWidget(it) }
    }

    fun getInstalledNativeStickers(): List<PrivateStickerPackLink.StickerItem> {
        // Flattens the packs in stored order; a sticker id that appears in two packs is returned
        // twice.
        return getNativeStickerPacks().flatMap { it.stickers }
    }

    fun getNativeStickerPacks(): List<PrivateStickerPack> {
        val packs = session.accountDataService()
            .getUserAccountDataEvent(NATIVE_PACKS_ACCOUNT_DATA_TYPE)
            ?.content
        // Missing account data gives null content, which parseNativePacks turns into an empty
        // list.
        return parseNativePacks(packs)
    }

    suspend fun addStickerToDefaultPack(sticker: PrivateStickerPackLink.StickerItem): PrivateStickerPack {
        val packs = getNativeStickerPacks().toMutableList()
        val defaultIndex = packs.indexOfFirst { it.id == DEFAULT_PACK_ID }
        // indexOfFirst gives -1 when the default pack is absent, and getOrNull(-1) is null, so a
        // fresh empty default pack is built.
        val current = packs.getOrNull(defaultIndex)
            ?: PrivateStickerPack(
                id = DEFAULT_PACK_ID,
                name = DEFAULT_PACK_NAME,
                stickers = emptyList(),
            )
        // Removing the same id before appending moves a re-added sticker to the end instead of
        // duplicating it. takeLast drops the oldest entries: a full pack of 64 plus one new
        // sticker makes 65, and the first one is dropped.
        val nextPack = current.copy(
            stickers = (current.stickers.filter { it.id != sticker.id } + sticker)
                .takeLast(64),
        )

        if (defaultIndex >= 0) {
            packs[defaultIndex] = nextPack
        } else {
            // New packs go to the front, so buildCurrentShareLink sees them first.
            packs.add(0, nextPack)
        }

        // Unlike install, a failure while saving propagates to the caller instead of becoming a
        // Failure result.
        saveNativePacks(packs)
        return nextPack
    }

    suspend fun installFromLink(rawLink: String): InstallResult {
        val payload = PrivateStickerPackLink.parse(rawLink) ?: return InstallResult.InvalidLink
        return install(payload)
    }

    suspend fun install(payload: PrivateStickerPackLink.Payload): InstallResult {
        // A non-empty sticker list takes precedence, and any widget URL in the payload is then
        // ignored.
        if (payload.stickers.isNotEmpty()) return installNativePack(payload)

        val individualUrl = payload.widgetUrl ?: return InstallResult.InvalidLink

        return try {
            val currentContent = session.accountDataService()
                .getUserAccountDataEvent("m.widgets")
                ?.content
                .orEmpty()
                .toMutableMap()

            // Removes every stored entry whose nested content type equals the preferred sticker
            // picker type, so the new widget replaces an earlier picker of that type.
            currentContent.entries.removeAll { (_, value) ->
                val content = (value as? Map<*, *>)?.get("content") as? Map<*, *>
                content?.get("type") == WidgetType.StickerPicker.preferred
            }

            // A missing or blank widget id falls back to a time-based id.
            val widgetId = payload.widgetId?.takeIf { it.isNotBlank() }
                ?: "unitalk_private_sticker_${System.currentTimeMillis()}"

            // The entry is laid out like a widget state event, with state_key and id both set to
            // the widget id.
            currentContent[widgetId] = mapOf(
                "content" to mapOf(
                    "type" to WidgetType.StickerPicker.preferred,
                    "url" to individualUrl,
                    "name" to payload.name,
                    "data" to emptyMap<String, Any>(),
                ),
                "state_key" to widgetId,
                "id" to widgetId,
                "sender" to session.myUserId,
                "type" to "m.widget",
            )

            // The whole map, including the other widgets that were kept, is written back. Any
            // throwable is reported as Failure.
            session.accountDataService().updateUserAccountData(
                "m.widgets",
                currentContent,
            )

            InstallResult.Success(payload)
        } catch (throwable: Throwable) {
            InstallResult.Failure(throwable)
        }
    }

    private suspend fun installNativePack(payload: PrivateStickerPackLink.Payload): InstallResult {
        return try {
            val packs = getNativeStickerPacks().toMutableList()
            val packId = payload.packId?.takeIf { it.isNotBlank() }
                ?: "unitalk_pack_${System.currentTimeMillis()}"
            val nextPack = PrivateStickerPack(
                id = packId,
                name = payload.name,
                stickers = payload.stickers.take(64),
            )
            // Reinstalling a pack with the same id replaces it at its current position rather than
            // moving it to the front.
            val existingIndex = packs.indexOfFirst { it.id == packId }
            if (existingIndex >= 0) {
                packs[existingIndex] = nextPack
            } else {
                packs.add(0, nextPack)
            }

            saveNativePacks(packs)
            InstallResult.Success(payload)
        } catch (throwable: Throwable) {
            InstallResult.Failure(throwable)
        }
    }

    private suspend fun saveNativePacks(packs: List<PrivateStickerPack>) {
        // The keys url, w, h and mimetype must stay in step with parseNativePacks. The version
        // field is written but is not read back.
        val content = mapOf(
            "version" to 1,
            "packs" to packs.map { pack ->
                mapOf(
                    "id" to pack.id,
                    "name" to pack.name,
                    "stickers" to pack.stickers.map { sticker ->
                        mapOf(
                            "id" to sticker.id,
                            "label" to sticker.label,
                            "url" to sticker.mxcUrl,
                            "w" to sticker.width,
                            "h" to sticker.height,
                            "size" to sticker.size,
                            "mimetype" to sticker.mimeType,
                        )
                    },
                )
            },
        )

        session.accountDataService().updateUserAccountData(NATIVE_PACKS_ACCOUNT_DATA_TYPE, content)
    }

    private fun parseNativePacks(content: Map<String, Any>?): List<PrivateStickerPack> {
        // Absent content, or a packs value that is not a list, gives an empty result.
        val packs = content?.get("packs") as? List<*> ?: return emptyList()
        return packs.mapNotNull { item ->
            val pack = item as? Map<*, *> ?: return@mapNotNull null
            // A pack with no non-blank string id is skipped. A blank name falls back to the
            // default pack name.
            val id = (pack["id"] as? String)?.trim().orEmpty().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val name = (pack["name"] as? String)?.trim().orEmpty().takeIf { it.isNotEmpty() } ?: DEFAULT_PACK_NAME
            val stickers = (pack["stickers"] as? List<*>).orEmpty().mapNotNull { nativeSticker ->
                val map = nativeSticker as? Map<*, *> ?: return@mapNotNull null
                PrivateStickerPackLink.StickerItem(
                    id = (map["id"] as? String)?.trim().orEmpty(),
                    label = (map["label"] as? String)?.trim().orEmpty(),
                    mxcUrl = (map["url"] as? String)?.trim().orEmpty(),
                    width = (map["w"] as? Number)?.toInt()?.coerceAtLeast(1) ?: 512,
                    height = (map["h"] as? Number)?.toInt()?.coerceAtLeast(1) ?: 512,
                    size = (map["size"] as? Number)?.toLong()?.coerceAtLeast(0L) ?: 0L,
                    mimeType = (map["mimetype"] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: "image/png",
                ).takeIf { sticker ->
                    sticker.id.isNotBlank() && sticker.label.isNotBlank() && sticker.mxcUrl.startsWith("mxc://")
                }
            }
            PrivateStickerPack(id = id, name = name, stickers = stickers)
        }
    }

    companion object {
        private const val DEFAULT_PACK_ID = "unitalk_private_default"
        private const val DEFAULT_PACK_NAME = "Мои стикеры"
        private const val NATIVE_PACKS_ACCOUNT_DATA_TYPE = "com.unitalk.stickers.private_packs"
    }
}
