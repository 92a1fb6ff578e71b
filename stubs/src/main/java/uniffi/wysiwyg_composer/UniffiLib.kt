// Stand-in for the rich-text composer bindings (uniffi runtime): serialises on the JVM, no native library.
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * The composer library's functions, answered on the JVM: each composer model is a handle (the
 * pointer's value) to a [ComposerEngine] that keeps its content. Clone and free count the
 * handle's owners; the engine goes when the last one frees it. A failure is reported in the
 * call's status, as the library does: a [DomCreationException] as an error, anything else as
 * an unexpected failure.
 */
@Suppress("FunctionName", "FunctionNaming")
internal class UniffiLib private constructor() {
    private class Entry(val engine: ComposerEngine) {
        val owners = AtomicInteger(1)
    }

    private val models = ConcurrentHashMap<Long, Entry>()
    private val nextHandle = AtomicLong(1)

    /**
     * In this stub only a DomCreationException or a RuntimeException becomes a status; any other
     * Throwable, such as an Error, leaves the call as a thrown exception. The library instead
     * catches a panic, reports it as code 2 and returns.
     */
    private inline fun <T> call(ptr: Pointer, status: UniffiRustCallStatus, failed: () -> T, block: (ComposerEngine) -> T): T {
        return try {
            val engine = models[Pointer.nativeValue(ptr)]?.engine ?: throw IllegalStateException("no composer model $ptr")
            synchronized(engine) { block(engine) }
        } catch (e: DomCreationException) {
            status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR
            status.error_buf = FfiConverterTypeDomCreationError.lower(e)
            failed()
        } catch (e: RuntimeException) {
            status.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR
            status.error_buf = FfiConverterString.lower(e.toString())
            failed()
        }
    }

    private inline fun buf(ptr: Pointer, status: UniffiRustCallStatus, block: (ComposerEngine) -> RustBuffer.ByValue) =
        call(ptr, status, { RustBuffer.ByValue(ByteArray(0)) }, block)

    private inline fun update(ptr: Pointer, status: UniffiRustCallStatus, block: (ComposerEngine) -> ComposerUpdate) =
        buf(ptr, status) { FfiConverterTypeComposerUpdate.lower(block(it)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(@Suppress("UNUSED_PARAMETER") status: UniffiRustCallStatus): Pointer {
        // A model's pointer here is a counter starting at 1, not a native address. The handle
        // stays in the map until its last owner frees it.
        val handle = nextHandle.getAndIncrement()
        models[handle] = Entry(ComposerEngine())
        return Pointer(handle)
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(ptr: Pointer, status: UniffiRustCallStatus): Pointer =
        call(ptr, status, { ptr }) {
            models.getValue(Pointer.nativeValue(ptr)).owners.incrementAndGet()
            ptr
        }

    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(ptr: Pointer, @Suppress("UNUSED_PARAMETER") status: UniffiRustCallStatus) {
        val handle = Pointer.nativeValue(ptr)
        models.computeIfPresent(handle) { _, entry -> entry.takeIf { it.owners.decrementAndGet() > 0 } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(ptr: Pointer, status: UniffiRustCallStatus) =
        call(ptr, status, { }) { throw IllegalStateException("debug panic") }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(ptr: Pointer, customSuggestionPatterns: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        call(ptr, status, { }) { it.suggestionPatterns = FfiConverterSequenceString.lift(customSuggestionPatterns) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterMapTypeComposerActionTypeActionState.lower(e.actionStates()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.html()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.markdown()) }

    /**
     * In this stub the message HTML is the same text as get_content_as_html, whereas the library
     * builds a separate form of the content for sending.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.html()) }

    /**
     * Likewise, the message Markdown here is the same as get_content_as_markdown.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.markdown()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.plainText()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterTypeComposerState.lower(e.state()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterTypeLinkAction.lower(e.linkAction()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterTypeMentionsState.lower(e.mentionsState()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.exampleFormat()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(ptr: Pointer, status: UniffiRustCallStatus) =
        buf(ptr, status) { e -> FfiConverterString.lower(e.tree()) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.backspace() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleInline(ComposerAction.BOLD) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.clear() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleBlock(ComposerAction.CODE_BLOCK) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.delete() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(ptr: Pointer, start: Int, end: Int, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.deleteIn(start, end) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.enter() }

    /**
     * In this stub, indent and unindent both return whatever the engine's update() gives, rather
     * than changing list nesting as the library does.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.update() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleInline(ComposerAction.INLINE_CODE) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.replaceText(ComposerEngine.AT_ROOM) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(ptr: Pointer, suggestion: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.replaceSuggestion(ComposerEngine.AT_ROOM, FfiConverterTypeSuggestionPattern.lift(suggestion)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(ptr: Pointer, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.insertLink(FfiConverterString.lift(url), FfiConverterString.lift(text), FfiConverterSequenceTypeAttribute.lift(attributes)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(ptr: Pointer, url: RustBuffer.ByValue, text: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.insertLink(
            FfiConverterString.lift(url), FfiConverterString.lift(text), FfiConverterSequenceTypeAttribute.lift(attributes),
            FfiConverterTypeSuggestionPattern.lift(suggestion),
        ) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleInline(ComposerAction.ITALIC) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleBlock(ComposerAction.ORDERED_LIST) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleBlock(ComposerAction.QUOTE) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.redo() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.removeLinks() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(ptr: Pointer, newText: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.replaceText(FfiConverterString.lift(newText)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(ptr: Pointer, newText: RustBuffer.ByValue, start: Int, end: Int, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.replaceTextIn(FfiConverterString.lift(newText), start, end) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(ptr: Pointer, newText: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, appendSpace: Byte, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.replaceSuggestion(
            FfiConverterString.lift(newText) + if (FfiConverterBoolean.lift(appendSpace)) " " else "",
            FfiConverterTypeSuggestionPattern.lift(suggestion),
        ) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(ptr: Pointer, start: Int, end: Int, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.select(start, end) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(ptr: Pointer, html: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.setContentFromHtml(FfiConverterString.lift(html)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(ptr: Pointer, markdown: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.setContentFromMarkdown(FfiConverterString.lift(markdown)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(ptr: Pointer, url: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.setLink(FfiConverterString.lift(url), FfiConverterSequenceTypeAttribute.lift(attributes)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(ptr: Pointer, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.insertLink(FfiConverterString.lift(url), FfiConverterString.lift(text), FfiConverterSequenceTypeAttribute.lift(attributes)) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleInline(ComposerAction.STRIKE_THROUGH) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleInline(ComposerAction.UNDERLINE) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.undo() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.update() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(ptr: Pointer, status: UniffiRustCallStatus) =
        update(ptr, status) { e -> e.toggleBlock(ComposerAction.UNORDERED_LIST) }

    companion object {
        val INSTANCE = UniffiLib()
        val CLEANER: UniffiCleaner = UniffiCleaner.create()
    }
}
