/*
 * Renders the edit-history view state into preview rows each time the sheet's state changes. While
 * the fetch has not started or is loading it adds no row, on failure one error row, and on success
 * one row per event taken from the end of the list back to its start. Each row's text comes from
 * the version's own content for the first event and from its new content for the edits, with HTML
 * rendered when declared.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import im.vector.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.bottomsheet.BottomSheetMessagePreviewItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Lists a message's versions, the latest first: each version's text (its HTML body rendered) and
 * when it was written; the first one is marked as the original.
 */
class ViewEditHistoryEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val clock: Clock,
) : TypedEpoxyController<ViewEditHistoryViewState>() {

    override fun buildModels(state: ViewEditHistoryViewState?) {
        // The list is oldest first; withIndex before reversed keeps each event's place in it, so
        // three versions give rows with index 2, 1, 0 and only index 0 is labelled as the
        // original.
        when (val editList = state?.editList) {
            is Success -> editList().withIndex().reversed().forEach { (index, event) ->
                // The original holds its text itself; an edit holds it in its new content.
                val content = if (index == 0) event.content else event.content?.get("m.new_content") as? Map<*, *>
                // formatted_body is used only when the content declares the HTML format; otherwise
                // it is ignored.
                val html = (content?.get("formatted_body") as? String)?.takeIf { content["format"] == "org.matrix.custom.html" }
                // Falls back to the plain body, then to an empty string, so a version with neither
                // still gets a row.
                val body = html?.let { eventHtmlRenderer.render(it) } ?: content?.get("body") as? String ?: ""
                // The row id is the event id, or the index when the event has none, so rows stay
                // distinct; an event with no server timestamp shows the current time.
                BottomSheetMessagePreviewItem_()
                        .id(event.eventId ?: index.toString())
                        .body(body.toEpoxyCharSequence())
                        .time(dateFormatter.format(event.originServerTs ?: clock.epochMillis(), DateFormatKind.ROOM_LIST))
                        .bodyDetails(stringProvider.getString(if (index == 0) R.string.edit_history_original else R.string.edit_history_edited).toEpoxyCharSequence())
                        .addTo(this)
            }
            is Fail -> BottomSheetMessagePreviewItem_()
                    .id("error")
                    .body(stringProvider.getString(R.string.edit_history_error).toEpoxyCharSequence())
                    .addTo(this)
            else -> Unit
        }
    }
}
