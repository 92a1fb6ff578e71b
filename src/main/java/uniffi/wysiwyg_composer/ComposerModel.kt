/*
 * Wraps a native composer object, held by a JNA Pointer, as a Kotlin object whose methods each
 * call one exported native function. Every method goes through callWithPointer, which raises an
 * atomic call counter, passes the block a pointer from uniffiClonePointer, and runs the native
 * function inside uniffiRustCall. Arguments are lowered and results lifted by the matching
 * FfiConverter objects. The counter starts at 1 for the object's own reference; destroy and close
 * release that reference. Whichever decrement reaches zero first calls cleanable.clean, which runs
 * UniffiCleanAction and frees the native object even if a call was still running when destroy
 * began.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// An opaque object that represents the current state of the composer.
// It is also possible to form commands for mutating the state of the composer
// using the ComposerModel.
// It has no default constructor.
public open class ComposerModel: Disposable, AutoCloseable, ComposerModelInterface
{

    // Wraps an existing native handle and registers a UniffiCleanAction for it with the shared
    // cleaner, so the same free routine runs whether cleanup is triggered explicitly or by the
    // cleaner.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Builds an instance with no native handle; the cleanup action registered here gets a null
    // pointer and does nothing, and any wrapped method fails at the pointer!! in
    // uniffiClonePointer.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Native handle, null only for instances built from NoPointer; it is never reassigned, so the
    // counter, not this field, tracks whether the handle is still live.
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Set once by destroy so that repeated destroy or close calls release the object's own count
    // only a single time.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each call in progress adds 1. Example: one
    // call running gives 2, destroy drops it to 1, and that call's finally block drops it to 0 and
    // frees the handle.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Releases the object's own reference; the native object is freed now only if no call is in
    // progress, otherwise by the last call to finish.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Delegates to destroy so that Kotlin's use blocks and try-with-resources release the native
    // object; the lock serialises concurrent close calls, while destroy's flag handles repeats.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Every wrapped method runs its native call through here, so the handle cannot be freed while
    // the block is using it.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the count first so it can refuse a destroyed object and then claim a slot with
            // compareAndSet, retrying if another thread changed the count in between.
            val c = this.callCounter.get()
            // A count of zero means destroy already ran and the last user has freed the handle, so
            // no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, which would wrap to a negative count and
            // break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives the pointer returned by the clone function rather than the stored
            // field; the finally below runs even if the native call or the lifting throws.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when destroy ran while this call was in progress, so this call
                // frees the handle on the way out.
                cleanable.clean()
            }
        }
    }

    // Asks the native side, through uniffiRustCall, for a pointer to the same composer; the
    // pointer!! throws here for instances built without a handle.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(
                pointer!!, status)
        }
    }

    // The native call returns one encoded map, which the converter lifts into a Kotlin map keyed
    // by ComposerAction.
    override fun actionStates(): Map<ComposerAction, ActionState> =
        callWithPointer {
    FfiConverterMapTypeComposerActionTypeActionState.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(
        it, status)
}
    )
}
    
    // Like most editing commands here, it takes no arguments, runs one native call and lifts the
    // returned value into a ComposerUpdate.
    override fun backspace(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(
        it, status)
}
    )
}
    
    override fun bold(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(
        it, status)
}
    )
}
    
    override fun clear(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(
        it, status)
}
    )
}
    
    override fun codeBlock(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(
        it, status)
}
    )
}
    
    // Returns Unit because nothing is lifted; whatever failure the native call reports comes back
    // through uniffiRustCall.
    override fun debugPanic() =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(
        it, status)
}
}
    
    override fun delete(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(
        it, status)
}
    )
}
    
    // Both bounds are lowered unchanged as unsigned integers; this wrapper does not check their
    // order or range before the native call.
    override fun deleteIn(start: UInt, end: UInt): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(
        it,
        FfiConverterUInt.lower(start),
        FfiConverterUInt.lower(end), status)
}
    )
}
    
    override fun enter(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(
        it, status)
}
    )
}
    
    // Get HTML content the composer model.
    override fun getContentAsHtml(): String =
        callWithPointer {
    // Like the other getters, it lifts the native string result into a Kotlin String without
    // changing the model.
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(
        it, status)
}
    )
}
    
    // Get raw markdown representation of the composer model.
    override fun getContentAsMarkdown(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(
        it, status)
}
    )
}
    
    // Get the content of the composer as a message Html string.
    override fun getContentAsMessageHtml(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(
        it, status)
}
    )
}
    
    // Get the content of the composer as a message markdown string.
    override fun getContentAsMessageMarkdown(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(
        it, status)
}
    )
}
    
    // Get plain text content the composer model.
    override fun getContentAsPlainText(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(
        it, status)
}
    )
}
    
    // Provides up-to-date information about the composer.
    override fun getCurrentDomState(): ComposerState =
        callWithPointer {
    // Lifts the native result into a ComposerState snapshot taken at the time of the call.
    FfiConverterTypeComposerState.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(
        it, status)
}
    )
}
    
    // Returns the current link being pointed at by the cursor/selection.
    override fun getLinkAction(): LinkAction =
        callWithPointer {
    FfiConverterTypeLinkAction.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(
        it, status)
}
    )
}
    
    // Returns the current mentions and commands in the composer.
    override fun getMentionsState(): MentionsState =
        callWithPointer {
    FfiConverterTypeMentionsState.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(
        it, status)
}
    )
}
    
    override fun indent(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(
        it, status)
}
    )
}
    
    override fun inlineCode(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(
        it, status)
}
    )
}
    
    override fun insertAtRoomMention(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(
        it, status)
}
    )
}
    
    // The suggestion pattern is lowered by its own converter, so the native side receives the
    // whole pattern value, not just the text.
    override fun insertAtRoomMentionAtSuggestion(suggestion: SuggestionPattern): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(
        it,
        FfiConverterTypeSuggestionPattern.lower(suggestion), status)
}
    )
}
    
    // url and text are lowered as strings and attributes as a sequence, in the same order the
    // native function declares them.
    override fun insertMention(url: String, text: String, attributes: List<Attribute>): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(
        it,
        FfiConverterString.lower(url),
        FfiConverterString.lower(text),
        FfiConverterSequenceTypeAttribute.lower(attributes), status)
}
    )
}
    
    // Lowers the suggestion between text and attributes, matching the native parameter order;
    // reordering these arguments would pass values to the wrong parameters.
    override fun insertMentionAtSuggestion(url: String, text: String, suggestion: SuggestionPattern, attributes: List<Attribute>): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(
        it,
        FfiConverterString.lower(url),
        FfiConverterString.lower(text),
        FfiConverterTypeSuggestionPattern.lower(suggestion),
        FfiConverterSequenceTypeAttribute.lower(attributes), status)
}
    )
}
    
    override fun italic(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(
        it, status)
}
    )
}
    
    override fun orderedList(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(
        it, status)
}
    )
}
    
    override fun quote(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(
        it, status)
}
    )
}
    
    override fun redo(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(
        it, status)
}
    )
}
    
    override fun removeLinks(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(
        it, status)
}
    )
}
    
    override fun replaceText(newText: String): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(
        it,
        FfiConverterString.lower(newText), status)
}
    )
}
    
    // Lowers the text first and then start and end as unsigned integers, which is the native
    // parameter order.
    override fun replaceTextIn(newText: String, start: UInt, end: UInt): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(
        it,
        FfiConverterString.lower(newText),
        FfiConverterUInt.lower(start),
        FfiConverterUInt.lower(end), status)
}
    )
}
    
    // appendSpace is lowered by FfiConverterBoolean into the native boolean form before the call.
    override fun replaceTextSuggestion(newText: String, suggestion: SuggestionPattern, appendSpace: Boolean): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(
        it,
        FfiConverterString.lower(newText),
        FfiConverterTypeSuggestionPattern.lower(suggestion),
        FfiConverterBoolean.lower(appendSpace), status)
}
    )
}
    
    // Select content in the composer.
    override fun select(startUtf16Codeunit: UInt, endUtf16Codeunit: UInt): ComposerUpdate =
        callWithPointer {
    // Takes its positions as UTF-16 code units, as the parameter names say, and passes them
    // unchanged.
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(
        it,
        FfiConverterUInt.lower(startUtf16Codeunit),
        FfiConverterUInt.lower(endUtf16Codeunit), status)
}
    )
}
    
    // Replace all the content in the composer with the text passed as argument.
    @Throws(DomCreationException::class) override fun setContentFromHtml(html: String): ComposerUpdate =
        callWithPointer {
    // Uses uniffiRustCallWithError with DomCreationException.ErrorHandler, so an error reported by
    // the native side is thrown as DomCreationException instead of the result being lifted.
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCallWithError(DomCreationException.ErrorHandler) { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(
        it,
        FfiConverterString.lower(html), status)
}
    )
}
    
    // Replace all the content in the composer with the text passed as argument.
    @Throws(DomCreationException::class) override fun setContentFromMarkdown(markdown: String): ComposerUpdate =
        callWithPointer {
    // Shares the error path of setContentFromHtml; only the native function and the name of the
    // lowered string differ.
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCallWithError(DomCreationException.ErrorHandler) { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(
        it,
        FfiConverterString.lower(markdown), status)
}
    )
}
    
    // Returns Unit; the whole list of pattern strings is lowered as one sequence in a single
    // native call.
    override fun setCustomSuggestionPatterns(customSuggestionPatterns: List<String>) =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(
        it,
        FfiConverterSequenceString.lower(customSuggestionPatterns), status)
}
}
    
    // Lowers the URL and attribute list and applies them in one native call, returning the lifted
    // ComposerUpdate.
    override fun setLink(url: String, attributes: List<Attribute>): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(
        it,
        FfiConverterString.lower(url),
        FfiConverterSequenceTypeAttribute.lower(attributes), status)
}
    )
}
    
    // Differs from setLink only by also lowering text, placed between url and attributes as the
    // native function expects.
    override fun setLinkWithText(url: String, text: String, attributes: List<Attribute>): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(
        it,
        FfiConverterString.lower(url),
        FfiConverterString.lower(text),
        FfiConverterSequenceTypeAttribute.lower(attributes), status)
}
    )
}
    
    override fun strikeThrough(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(
        it, status)
}
    )
}
    
    // Returns an example dom with attributes, to illustrate
    // the expected html format with attributes.
    override fun toExampleFormat(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(
        it, status)
}
    )
}
    
    // Returns a string corresponding to the composer's internal representation,
    // as a tree structure.
    override fun toTree(): String =
        callWithPointer {
    FfiConverterString.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(
        it, status)
}
    )
}
    
    override fun underline(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(
        it, status)
}
    )
}
    
    override fun undo(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(
        it, status)
}
    )
}
    
    override fun unindent(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(
        it, status)
}
    )
}
    
    override fun unorderedList(): ComposerUpdate =
        callWithPointer {
    FfiConverterTypeComposerUpdate.lift(
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(
        it, status)
}
    )
}
    
    

    // Frees the native object through the exported free function; it holds only the pointer, not
    // the ComposerModel, so registering it with the cleaner does not keep the model reachable.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // Skips the native call when the pointer is null, which is the case for instances
            // built from NoPointer.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(ptr, status)
                }
            }
        }
    }

    companion object
    
}
