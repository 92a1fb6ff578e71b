/*
 * Fills rooms with varied events on HomeServerStandIn and checks that each renders as its expected
 * timeline item. The kinds covered include plain and HTML text, images, files, stickers,
 * locations, polls, reactions, receipts, calls, replies, emotes, audio and the shop card. Each
 * test calls newRoom, which starts the Launcher, takes the signed-in session and creates a room
 * that bob joins. Events are sent before openRoom shows the room. The helpers share the lateinit
 * launcher, session and roomId, so newRoom must run first, and checks read the live view tree,
 * polling with waitUntil where rendering or downloads finish later.
 */
package im.vector.app.features.home.room.detail.timeline

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import im.vector.app.features.html.PillImageSpan
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.start.Launcher
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.OrderedListItemSpan
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class TimelineItemsTest {

    // A user no other test registers, so the timeline names them by their id.
    private val bob = "@bob_${UUID.randomUUID().toString().take(6)}:localhost"
    private lateinit var launcher: Launcher
    private lateinit var session: Session
    private lateinit var roomId: String

    private fun newRoom() {
        launcher = Launcher.start()
        session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        roomId = HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false)
        HomeServerStandIn.setMembership(roomId, bob, bob, Membership.JOIN)
    }

    /**
     * Events default to bob as sender, and the returned value is the new event's id, used later as
     * a reaction, receipt or playback target.
     */
    private fun send(type: String, content: Map<String, Any>, sender: String = bob) = HomeServerStandIn.sendEvent(roomId, sender, type, content)

    private fun openRoom(): TimelineFragment {
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        // single() fails if more than one TimelineFragment is present, so each test opens one room
        // only.
        return activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
    }

    /**
     * Polls for up to 10 seconds, idling the UI every 20 ms, then checks the condition once more
     * so a timeout fails with the visible texts as its message.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Launcher.idle()
            Thread.sleep(20)
        }
        assertTrue(launcher.texts().toString(), condition())
    }

    /**
     * Lists the view and all its descendants in pre-order, starting from the activity's decor view
     * by default.
     */
    private fun views(v: View = launcher.activity.window.decorView): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Takes the first shown TextView whose text matches exactly, and throws when none does.
     */
    private fun textView(text: String) = views().filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }

    private fun media(bytes: ByteArray, type: String, name: String) = HomeServerStandIn.storeMedia(bytes, type, name)

    @Test
    fun eachEventKindShowsAsItsItem() {
        newRoom()
        // A 4 by 4 red bitmap, compressed to PNG bytes, serves as the media for both the image and
        // the sticker.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Carol's id is derived from bob's, so it shares the random suffix and is also shown by
        // id.
        val carol = bob.replace("@bob", "@carol")
        HomeServerStandIn.setMembership(roomId, carol, carol, Membership.JOIN)
        HomeServerStandIn.sendStateEvent(roomId, bob, EventType.STATE_ROOM_TOPIC, "", mapOf("topic" to "Plants"))
        val text = send(EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Plain hello"))
        // The ordered list starts at 3, and the link to bob's matrix.to address is expected to
        // render as a pill.
        send(EventType.MESSAGE, mapOf(
                "msgtype" to "m.text", "body" to "3. Third",
                "format" to "org.matrix.custom.html",
                "formatted_body" to "<ol start=\"3\">\n<li>Third</li>\n<li>Fourth</li>\n</ol>\n<p>Ask <a href=\"https://matrix.to/#/$bob\">Bob</a></p>",
        ))
        send(EventType.MESSAGE, mapOf("msgtype" to "m.image", "body" to "cat.png", "url" to media(png, "image/png", "cat.png"),
                "info" to mapOf("mimetype" to "image/png", "w" to 4, "h" to 4)))
        send(EventType.MESSAGE, mapOf("msgtype" to "m.file", "body" to "notes.txt", "url" to media("notes".toByteArray(), "text/plain", "notes.txt")))
        send(EventType.STICKER, mapOf("body" to "Wave", "url" to media(png, "image/png", "wave.png"), "info" to mapOf("mimetype" to "image/png")))
        send(EventType.MESSAGE, mapOf("msgtype" to "m.location", "body" to "Here", "geo_uri" to "geo:51.5,-0.12"))
        send(EventType.POLL_START.unstable, mapOf("org.matrix.msc3381.poll.start" to mapOf(
                "question" to mapOf("org.matrix.msc1767.text" to "Tea or coffee?"),
                "answers" to listOf(mapOf("id" to "tea", "org.matrix.msc1767.text" to "Tea"), mapOf("id" to "coffee", "org.matrix.msc1767.text" to "Coffee")),
        )))
        // Reactions are summed per key, the user's own marked; receipts show under the event read.
        listOf(bob, session.myUserId).forEach { sender ->
            send(EventType.REACTION, mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to text, "key" to "👍")), sender)
        }
        HomeServerStandIn.setReadReceipt(roomId, bob, text)

        val fragment = openRoom()
        val models = fragment.timelineEventController.adapter.copyOfModels
        // The sticker is found among the adapter's models by its body "Wave" as the filename, and
        // it must use sticker mode rather than plain image mode.
        assertEquals(ImageContentRenderer.Mode.STICKER, models.filterIsInstance<MessageImageVideoItem_>().single { it.mediaData()!!.filename == "Wave" }.mode())
        assertTrue(textView("Plain hello").isShown)
        // Two senders used the same key, giving a count of 2, and the selected state marks that
        // one of them is the user.
        assertTrue(textView("👍 2").isSelected)
        assertTrue(views().any { it.contentDescription == "Read by $bob" })
        assertTrue(views().any { it.id == R.id.messageAvatarImageView && it.contentDescription == bob && it.isShown })
        assertTrue(launcher.texts().any { it.contains("changed the topic to: Plants") })
        // The HTML list is numbered from its start, the user link is a pill.
        val html = views().filterIsInstance<TextView>().first { it.text.startsWith("Third") }.text as Spanned
        // Each list number is read by reflection from the span's declared number field and
        // trimmed, and sorting makes the check independent of span order.
        val numbers = html.getSpans(0, html.length, OrderedListItemSpan::class.java).map { span ->
            OrderedListItemSpan::class.java.getDeclaredField("number").apply { isAccessible = true }.get(span).toString().trim()
        }
        assertEquals(listOf("3.", "4."), numbers.sorted())
        assertEquals(bob, html.getSpans(0, html.length, PillImageSpan::class.java).single().matrixItem.id)
        assertTrue(textView("notes.txt").isShown)
        assertTrue(views().any { it.id == R.id.staticMapPinImageView && (it as ImageView).drawable != null && it.isShown })
        // The thumbnail loads after the room shows, so waitUntil polls until its ImageView has a
        // drawable.
        waitUntil { views().any { it.id == R.id.messageThumbnailView && it.contentDescription == "cat.png" && (it as ImageView).drawable != null } }
        // The poll votes; bob and carol's joins are merged under one header that expands on tap.
        launcher.step("tap:Tea")
        // The tap on Tea casts one vote, and the count line appears once it is taken into account.
        waitUntil { "1 votes cast" in launcher.texts() }
        // Before the header is expanded, carol's join stays hidden inside the merged membership
        // header.
        assertTrue(launcher.texts().toString(), launcher.texts().none { it.contains("$carol joined") })
        launcher.step("tap:Expand")
        assertTrue(launcher.texts().toString(), launcher.texts().any { it.contains("$carol joined") })
    }

    @Test
    fun aCallShowsAsALineSayingHowItWentAsTheRoomListsPreviewDoes() {
        newRoom()
        val me = session.myUserId
        // The user's calls to bob (bob's own would ring here): answered, declined, given up.
        mapOf(
                "video" to listOf(EventType.CALL_INVITE to me, EventType.CALL_ANSWER to bob, EventType.CALL_HANGUP to me),
                "declined" to listOf(EventType.CALL_INVITE to me, EventType.CALL_HANGUP to bob),
                "missed" to listOf(EventType.CALL_INVITE to me, EventType.CALL_HANGUP to me),
        ).forEach { (callId, events) ->
            val sdp = if (callId == "video") "m=audio\nm=video" else "m=audio"
            // Every event of a call carries the same content, call id plus offer, whatever its
            // type, and each is sent by the user or bob as listed.
            events.forEach { (type, sender) -> send(type, mapOf("call_id" to callId, "offer" to mapOf("type" to "offer", "sdp" to sdp)), sender) }
        }
        // The chat list's row says how the last call went.
        waitUntil { launcher.texts().any { it.startsWith("Missed voice call from ") } }
        openRoom()
        val lines = listOf("placed a video call", "$bob answered the video call", "ended the video call", "placed a voice call",
                "$bob declined the voice call", "Missed voice call from ")
        assertTrue(launcher.texts().toString(), lines.all { line -> launcher.texts().any { it.contains(line) } })
    }

    @Test
    fun aReplyQuotesTheMessageItAnswersInPlaceOfItsFallback() {
        newRoom()
        val question = send(EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Any basil seeds?"))
        val room = session.getRoom(roomId)!!
        // The reply goes through the session's relation service, so it is built the way the client
        // builds replies.
        room.relationService().replyToMessage(room.timelineService().getTimelineEvent(question)!!, "Plenty")
        openRoom()
        val reply = views().filterIsInstance<TextView>().single { it.text.endsWith("Plenty") }.text as Spanned
        // The rendered reply reads bob's id, the quoted question and the answer, each on its own
        // line.
        assertEquals("$bob\nAny basil seeds?\nPlenty", reply.toString())
        // Only the first two lines fall inside the block quote span; the answer stays outside it.
        assertEquals("$bob\nAny basil seeds?", reply.getSpans(0, reply.length, BlockQuoteSpan::class.java).single().let { reply.substring(reply.getSpanStart(it), reply.getSpanEnd(it)).trim() })
    }

    @Test
    fun theSpaceBetweenTwoFormattedWordsShows() {
        newRoom()
        // The space sits between two tags, outside either element.
        send(EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Fresh basil", "format" to "org.matrix.custom.html",
                "formatted_body" to "<b>Fresh</b> <i>basil</i>"))
        openRoom()
        assertTrue(launcher.texts().toString(), "Fresh basil" in launcher.texts())
    }

    @Test
    fun anEmoteKeepsThePillsOfItsHtml() {
        newRoom()
        send(EventType.MESSAGE, mapOf("msgtype" to "m.emote", "body" to "waves at Bob", "format" to "org.matrix.custom.html",
                "formatted_body" to "waves at <a href=\"https://matrix.to/#/$bob\">Bob</a>"))
        openRoom()
        // The emote renders as "* ", then the sender, then the body, and the link in its HTML must
        // still become a pill.
        val emote = views().filterIsInstance<TextView>().first { it.text.startsWith("* $bob waves at") }.text as Spanned
        assertEquals(bob, emote.getSpans(0, emote.length, PillImageSpan::class.java).single().matrixItem.id)
    }

    @Test
    fun aTapOnAFileDownloadsIt() {
        newRoom()
        val url = media("notes".toByteArray(), "text/plain", "notes.txt")
        send(EventType.MESSAGE, mapOf("msgtype" to "m.file", "body" to "notes.txt", "url" to url))
        openRoom()
        // The file must not be cached before the tap, so the later cache hit shows that the tap
        // downloaded it.
        assertTrue(!session.fileService().isFileInCache(url, "notes.txt", null))
        launcher.step("tap:notes.txt")
        waitUntil { session.fileService().isFileInCache(url, "notes.txt", null) }
    }

    @Test
    fun anAudioMessagePlaysAndPauses() {
        newRoom()
        // Sixteen zero bytes are enough, since the player's duration comes from the media info
        // registered below.
        val url = media(ByteArray(16), "audio/ogg", "voice.ogg")
        val eventId = send(EventType.MESSAGE, mapOf("msgtype" to "m.audio", "body" to "voice.ogg", "url" to url, "info" to mapOf("duration" to 3000)))
        // The device's player knows the downloaded file as three seconds of audio.
        val file = runBlocking { session.fileService().downloadFile("voice.ogg", null, url) }
        // Robolectric's ShadowMediaPlayer plays a data source only once it has registered media
        // info; here it is 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val tracker = openRoom().audioMessagePlaybackTracker
        launcher.step("tap:#audioPlaybackControlButton")
        waitUntil { tracker.getPlaybackState(eventId) is AudioMessagePlaybackTracker.State.Playing }
        assertEquals("Pause", launcher.find("#audioPlaybackControlButton").contentDescription)
        launcher.step("tap:#audioPlaybackControlButton")
        waitUntil { tracker.getPlaybackState(eventId) is AudioMessagePlaybackTracker.State.Paused }
        // The button's description can change after the tracker's state does, so it is polled
        // separately.
        waitUntil { launcher.find("#audioPlaybackControlButton").contentDescription == "Play" }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun scrollingToTheTopLoadsOlderMessages() {
        newRoom()
        (1..45).forEach { send(EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Message $it")) }
        val fragment = openRoom()
        val recyclerView = launcher.find("#timelineRecyclerView") as RecyclerView
        // Message 1 has no position in the controller yet, which shows that it was not loaded at
        // first.
        assertTrue(fragment.timelineEventController.searchPositionOfEvent(HomeServerStandIn.timeline(roomId).first { it.content?.get("body") == "Message 1" }.eventId!!) == null)
        waitUntil {
            // Scrolling to the last adapter position on each poll is expected to reach the oldest
            // loaded item, so older messages keep loading until Message 1 appears.
            recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)
            "Message 1" in launcher.texts()
        }
    }

    @Test
    fun aShopCardShowsPendingThenTheShopsAnswer() {
        newRoom()
        val card = mapOf("version" to 1, "title" to "Shop", "balance_xp" to 100, "page" to 1, "pages" to 1,
                "items" to listOf(mapOf("id" to "sword", "label" to "Sword", "price" to 50, "enabled" to true)))
        send(SHOP_EVENT_TYPE, card)
        openRoom()
        // The tap on the item labelled "label — price" is expected to send a buy command and mark
        // the item pending with a trailing ellipsis.
        launcher.step("tap:Sword — 50")
        waitUntil { "Sword — 50…" in launcher.texts() }
        assertTrue(HomeServerStandIn.timeline(roomId).any { it.content?.get("body") == "!buy sword" })
        // The shop answers with a new card: the first one is no longer pending.
        send(SHOP_EVENT_TYPE, card + ("balance_xp" to 50) + ("items" to listOf(mapOf("id" to "sword", "label" to "Sword", "price" to 50, "owned" to true))))
        waitUntil { "Sword (owned)" in launcher.texts() && "Sword — 50…" !in launcher.texts() }
    }
}
